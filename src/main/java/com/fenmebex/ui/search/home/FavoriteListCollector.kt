/*
 * Receives each emitted favorites list and passes it unchanged to the fragment's setFoodItems.
 */
package com.fenmebex.ui.search.home

import kotlinx.coroutines.flow.FlowCollector

class FavoriteListCollector(private val fragment: SearchHomeFragment) : FlowCollector<List<FoodItem>> {
    override suspend fun emit(value: List<FoodItem>) {
        fragment.setFoodItems(value)
    }
}
