/*
 * A cold Flow whose collect subscribes to the upstream CustomFood flow through a
 * CustomFoodAndPortionItemsCollector, so each upstream value, null included, reaches the caller
 * mapped one for one.
 */
package com.fenmebex.repository

import app.model.CustomFood
import app.model.CustomFoodAndPortionItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomFoodRepositoryImplGetCustomFoodAndPortionItemsInlinedMapClosure(
    private val upstream: Flow<CustomFood?>,
    private val repository: CustomFoodRepositoryImpl
) : Flow<CustomFoodAndPortionItems?> {

    override suspend fun collect(collector: FlowCollector<CustomFoodAndPortionItems?>) {
        upstream.collect(CustomFoodAndPortionItemsCollector(collector, repository))
    }
}
