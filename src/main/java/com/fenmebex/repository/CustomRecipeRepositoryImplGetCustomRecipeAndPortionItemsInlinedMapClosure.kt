/*
 * Wraps a flow of nullable recipes. Each collect call wraps the caller's collector in a new
 * CustomRecipeAndPortionItemsCollector, so nothing runs until collection starts and each
 * collection re-collects the upstream.
 */
package com.fenmebex.repository

import app.model.CustomRecipe
import app.model.CustomRecipeAndPortionItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow implementation that wraps an upstream flow and maps CustomRecipe to CustomRecipeAndPortionItems.
 */
class CustomRecipeRepositoryImplGetCustomRecipeAndPortionItemsInlinedMapClosure(
    val upstream: Flow<CustomRecipe?>,
    val repository: CustomRecipeRepositoryImpl
) : Flow<CustomRecipeAndPortionItems?> {

    override suspend fun collect(collector: FlowCollector<CustomRecipeAndPortionItems?>) {
        upstream.collect(CustomRecipeAndPortionItemsCollector(collector, repository))
    }
}
