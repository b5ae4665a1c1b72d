/*
 * Flow that, on each collection, passes the nullable scanned-food upstream through
 * ScannedFoodAndPortionCollector, so the caller gets portion records, or null wherever the
 * upstream emits null.
 */
package com.fenmebex.repository

import app.model.ScannedFood
import app.model.ScannedFoodAndPortionItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScannedFoodRepositoryImplGetScannedFoodAndPortionItemsInlinedMapClosure(private val upstream: Flow<ScannedFood?>, private val repository: ScannedFoodRepositoryImpl) : Flow<ScannedFoodAndPortionItems?> {
    override suspend fun collect(collector: FlowCollector<ScannedFoodAndPortionItems?>) {
        upstream.collect(ScannedFoodAndPortionCollector(collector, repository))
    }
}
