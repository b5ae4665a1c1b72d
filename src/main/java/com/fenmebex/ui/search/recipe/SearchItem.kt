/*
 * Two kinds of search rows: a recipe entry or a named section.
 */
package com.fenmebex.ui.search.recipe

import food.RecipeItem

sealed class SearchItem {
    data class Recipe(val recipeItem: RecipeItem) : SearchItem()
    data class Section(val name: String) : SearchItem()
}
