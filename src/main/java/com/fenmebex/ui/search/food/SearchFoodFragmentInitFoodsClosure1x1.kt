package com.fenmebex.ui.search.food

import kotlinx.coroutines.CoroutineScope

/** Keeps the searchable list fed with every food while the screen is resumed, re-running the current query. */
class SearchFoodFragmentInitFoodsClosure1x1(private val fragment: SearchFoodFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().getFoodItems(fragment.customRecipeIdToAddIngredients).collect { items ->
            fragment.foodItemAdapter.searchFilter.apply {
                this.items = items
                filter(fragment.searchQuery)
            }
        }
    }
}
