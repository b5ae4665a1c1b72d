package app.data.repository

import food.RecipeItem

/** Orders recipes by their calories, the lightest first. */
class ItemComparator : Comparator<RecipeItem> {
    override fun compare(first: RecipeItem, second: RecipeItem): Int = first.calories.compareTo(second.calories)
}
