package food

import app.model.FoodSearchable


// Orders (item, score) pairs by the calories of their item
internal class PairCaloriesComparator<T>: Comparator<Any?> {
    /**
     * Sorts ascending by calories and ignores the score. sortedWith keeps pairs with equal
     * calories in input order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int = compareValues(
        ((o1 as Pair<*,*>).first as FoodSearchable).calories,
        ((o2 as Pair<*,*>).first as FoodSearchable).calories,
    )
}
