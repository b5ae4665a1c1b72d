/*
 * Converts each emitted list through toDisplayItems with the deletable flag always false, then
 * forwards it. It differs from CustomRecipeItemsCollector only in that the flag cannot be chosen.
 */
package com.fenmebex.repository

import app.model.CustomRecipeMinimal
import food.CustomRecipeItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps the upstream list to non-deletable display items.
 */
class CustomRecipeItemsDisplayCollector(
    val downstream: FlowCollector<List<CustomRecipeItem>>,
    val repository: CustomRecipeRepositoryImpl
) : FlowCollector<List<CustomRecipeMinimal>> {

    override suspend fun emit(value: List<CustomRecipeMinimal>) {
        val mapped = CustomRecipeRepositoryImpl.toDisplayItems(value, repository.context, false)
        downstream.emit(mapped)
    }
}
