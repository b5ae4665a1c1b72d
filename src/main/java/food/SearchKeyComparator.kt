package food

import app.model.FoodSearchable
import format.CaloriesTextFormatter

internal class SearchKeyComparator<T>: Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = CaloriesTextFormatter.compare(
        (o1 as FoodSearchable).search,
        (o2 as FoodSearchable).search
    )
}
