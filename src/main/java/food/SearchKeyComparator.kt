/*
 * Orders FoodSearchable items by their search text in ascending natural String order.
 */
package food

import app.model.FoodSearchable


internal class SearchKeyComparator<T>: Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        (o1 as FoodSearchable).search,
        (o2 as FoodSearchable).search
    )
}
