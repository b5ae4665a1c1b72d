/*
 * Flow that, on each collection, passes the upstream list flow through ScannedFoodItemsCollector
 * and carries the favoritesOnly flag given here into the mapping of every emitted list.
 */
package com.fenmebex.repository

import app.model.ScannedFoodMinimal
import food.ScannedFoodItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScannedFoodRepositoryImplGetScannedFoodItemsInlinedMapClosure(private val upstream: Flow<List<ScannedFoodMinimal>>, private val repository: ScannedFoodRepositoryImpl, private val favoritesOnly: Boolean) : Flow<List<ScannedFoodItem>> {
    override suspend fun collect(collector: FlowCollector<List<ScannedFoodItem>>) {
        upstream.collect(ScannedFoodItemsCollector(collector, repository, favoritesOnly))
    }
}
