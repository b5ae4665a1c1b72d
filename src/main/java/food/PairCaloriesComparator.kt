package food

import app.model.FoodSearchable
import format.CaloriesTextFormatter

// Orders (item, score) pairs by the calories of their item
internal class PairCaloriesComparator<T>: Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int = CaloriesTextFormatter.compare(
        ((o1 as Pair<*,*>).first as FoodSearchable).calories,
        ((o2 as Pair<*,*>).first as FoodSearchable).calories,
    )
}
