package com.fenmebex.repository

import app.model.CustomRecipeMinimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow implementation that wraps an upstream flow and filters out a specific ID.
 */
class CustomRecipeRepositoryImplGetCustomRecipeItemsInlinedMapClosure2(
    val upstream: Flow<List<CustomRecipeMinimal>>,
    val id: Long
) : Flow<List<CustomRecipeMinimal>> {

    /**
     * Each collection collects upstream once and emits every list without the entries whose id
     * equals id.
     */
    override suspend fun collect(collector: FlowCollector<List<CustomRecipeMinimal>>) {
        upstream.collect(CustomRecipeItemsExceptIdCollector(collector, id))
    }
}
