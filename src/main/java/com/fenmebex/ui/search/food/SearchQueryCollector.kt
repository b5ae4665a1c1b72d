/*
 * Applies each debounced query by storing it on the fragment and as the filter's previous query,
 * then running the filter with it.
 */
package com.fenmebex.ui.search.food

import kotlinx.coroutines.flow.FlowCollector

class SearchQueryCollector(private val fragment: SearchFoodFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.searchQuery = value
        fragment.foodItemAdapter.searchFilter.apply {
            previousQuery = value
            filter(value)
        }
    }
}
