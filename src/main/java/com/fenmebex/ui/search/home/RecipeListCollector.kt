/*
 * Receives recipe lists from a flow and passes each to the fragment's recipe adapter through d. It
 * then hides the recipe RecyclerView when the list is empty and shows it when the list has at
 * least one recipe.
 */
package com.fenmebex.ui.search.home

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class RecipeListCollector<T>(

    private val fragment: SearchHomeFragment

) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        val recipes = value as List<RecipeItem>

        this.fragment.recipeItemAdapter.d(recipes)

        val displayIgnored = (recipes.isEmpty())

        this.fragment.binding.searchHomeRecipesRecyclerView.apply {

            visibility = when {

                displayIgnored -> View.GONE

                else -> View.VISIBLE
            }
        }
    }
}
