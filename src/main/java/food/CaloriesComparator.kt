package food

import app.model.FoodSearchable
import format.CaloriesTextFormatter

internal class CaloriesComparator<T>: Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = CaloriesTextFormatter.compare(
        (o1 as FoodSearchable).calories,
        (o2 as FoodSearchable).calories
    )
}
