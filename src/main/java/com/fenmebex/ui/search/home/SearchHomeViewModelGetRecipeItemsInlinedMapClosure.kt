/*
 * Wraps an upstream flow of recipe lists: each collect call collects upstream anew and passes
 * every list through SearchHomeViewModelRecipeItemsCollector, which shuffles it, stores it in the
 * view model and emits it downstream.
 */
package com.fenmebex.ui.search.home

import food.RecipeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.search.home.SearchHomeDependenciesViewModel

/**
 * Flow pour gérer la logique des éléments de recette dans SearchHomeViewModel.
 */

class SearchHomeViewModelGetRecipeItemsInlinedMapClosure(
    val upstream: Flow<List<RecipeItem>>,
    val viewModel: SearchHomeDependenciesViewModel
) : Flow<List<RecipeItem>> {

    override suspend fun collect(collector: FlowCollector<List<RecipeItem>>) {
        upstream.collect(SearchHomeViewModelRecipeItemsCollector(collector, viewModel))
    }
}
