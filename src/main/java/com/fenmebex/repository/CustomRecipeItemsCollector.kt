/*
 * Converts each emitted list of minimal recipes into display items through the repository's shared
 * toDisplayItems helper and forwards the result downstream. The context and the deletable flag are
 * fixed when the collector is constructed.
 */
package com.fenmebex.repository

import app.model.CustomRecipeMinimal
import food.CustomRecipeItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps the upstream list to display items.
 */
class CustomRecipeItemsCollector(
    val downstream: FlowCollector<List<CustomRecipeItem>>,
    val repository: CustomRecipeRepositoryImpl,
    val isDeletable: Boolean
) : FlowCollector<List<CustomRecipeMinimal>> {

    override suspend fun emit(value: List<CustomRecipeMinimal>) {
        val mapped = CustomRecipeRepositoryImpl.toDisplayItems(value, repository.context, isDeletable)
        downstream.emit(mapped)
    }
}
