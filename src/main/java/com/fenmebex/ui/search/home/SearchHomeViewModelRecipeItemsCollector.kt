package com.fenmebex.ui.search.home

import app.search.home.SearchHomeDependenciesViewModel
import food.RecipeItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collecteur pour gérer la collecte des éléments de recette dans SearchHomeViewModel.
 */
class SearchHomeViewModelRecipeItemsCollector(
    val downstream: FlowCollector<List<RecipeItem>>,
    val viewModel: SearchHomeDependenciesViewModel
) : FlowCollector<List<RecipeItem>> {

    override suspend fun emit(value: List<RecipeItem>) {
        // Mélange les éléments, les mémorise dans le modèle puis les émet.
        val randomItems = value.toMutableList().apply { shuffle() }
        // Cleared first so items holds only the latest emission; an empty list leaves it empty.
        viewModel.items.clear()
        viewModel.items.addAll(randomItems)
        // Emits the stored copy, so the emitted order matches items.
        downstream.emit(randomItems)
    }
}
