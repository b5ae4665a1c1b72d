/*
 * Flow that, when collected, passes the upstream list flow through FavoriteScannedFoodCollector,
 * so each minimal list reaches the caller as display items mapped with a false flag.
 */
package com.fenmebex.repository

import app.model.ScannedFoodMinimal
import food.ScannedFoodItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScannedFoodRepositoryImplGetFavoriteScannedFoodItemsInlinedMapClosure(private val upstream: Flow<List<ScannedFoodMinimal>>, private val repository: ScannedFoodRepositoryImpl) : Flow<List<ScannedFoodItem>> {
    override suspend fun collect(collector: FlowCollector<List<ScannedFoodItem>>) {
        upstream.collect(FavoriteScannedFoodCollector(collector, repository))
    }
}
