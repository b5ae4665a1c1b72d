/*
 * Orders FoodSearchable items by ascending calories; any non-FoodSearchable element makes the cast
 * throw.
 */
package food

import app.model.FoodSearchable


internal class CaloriesComparator<T>: Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o1 as FoodSearchable).calories,
        (o2 as FoodSearchable).calories
    )
}
