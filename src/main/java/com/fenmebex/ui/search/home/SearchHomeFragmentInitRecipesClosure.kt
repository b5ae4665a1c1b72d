/*
 * Coroutine block that chooses a recipe source and collects it into a RecipeListCollector each
 * time the fragment reaches RESUMED. If the view model already holds items, that list is emitted
 * once. Otherwise the recipes use-case flow is wrapped by
 * SearchHomeViewModelGetRecipeItemsInlinedMapClosure together with the view model.
 */
package com.fenmebex.ui.search.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

internal class SearchHomeFragmentInitRecipesClosure(

    private val fragment: SearchHomeFragment

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {

        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {

            val viewModel = fragment.getHomeViewModel()

            val items = viewModel.items

            val flow = when {

                // Items are read inside the repeated block, so each resume checks them again; a
                // list that is non-empty at that moment replaces the live source.
                items.isNotEmpty() -> flowOf(items)

                else -> SearchHomeViewModelGetRecipeItemsInlinedMapClosure(

                    viewModel.useCaseDependencies.recipes.observe(),
                    viewModel
                )
            }

            flow.collect(RecipeListCollector(fragment))
        }
    }
}
