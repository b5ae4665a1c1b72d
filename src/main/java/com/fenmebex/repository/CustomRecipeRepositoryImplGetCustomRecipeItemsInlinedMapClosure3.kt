/*
 * Chains onto the id-excluding flow, so the chosen id is removed before items are built. Each
 * collect then maps the remaining lists through CustomRecipeItemsDisplayCollector into
 * non-deletable display items.
 */
package com.fenmebex.repository

import food.CustomRecipeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow implementation that wraps the ID-filtering flow and maps CustomRecipeMinimal to CustomRecipeItem.
 */
class CustomRecipeRepositoryImplGetCustomRecipeItemsInlinedMapClosure3(
    val upstream: CustomRecipeRepositoryImplGetCustomRecipeItemsInlinedMapClosure2,
    val repository: CustomRecipeRepositoryImpl
) : Flow<List<CustomRecipeItem>> {

    override suspend fun collect(collector: FlowCollector<List<CustomRecipeItem>>) {
        upstream.collect(CustomRecipeItemsDisplayCollector(collector, repository))
    }
}
