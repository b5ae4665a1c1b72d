/*
 * Wraps a list flow so that each collect passes the lists through a new
 * CustomRecipeItemsCollector, which turns them into display items.
 */
package com.fenmebex.repository

import app.model.CustomRecipeMinimal
import food.CustomRecipeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow implementation that wraps an upstream flow and maps CustomRecipeMinimal to CustomRecipeItem.
 */
class CustomRecipeRepositoryImplGetCustomRecipeItemsInlinedMapClosure(
    val upstream: Flow<List<CustomRecipeMinimal>>,
    val repository: CustomRecipeRepositoryImpl
) : Flow<List<CustomRecipeItem>> {

    /**
     * This is fixed at true, so these items are built as deletable, unlike the other wrappers
     * here, which pass false.
     */
    val isDeletable = true

    override suspend fun collect(collector: FlowCollector<List<CustomRecipeItem>>) {
        upstream.collect(CustomRecipeItemsCollector(collector, repository, isDeletable))
    }
}
