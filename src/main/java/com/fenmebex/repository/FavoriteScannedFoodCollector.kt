/*
 * Maps each emitted list of minimal scanned foods to display items using the repository's context,
 * then forwards the result downstream.
 */
package com.fenmebex.repository

import app.model.ScannedFoodMinimal
import food.ScannedFoodItem
import kotlinx.coroutines.flow.FlowCollector

class FavoriteScannedFoodCollector(
    private val collector: FlowCollector<List<ScannedFoodItem>>,
    private val repository: ScannedFoodRepositoryImpl
) : FlowCollector<List<ScannedFoodMinimal>> {
    override suspend fun emit(value: List<ScannedFoodMinimal>) {
        // The mapper flag is always false here.
        val mappedToEntities = ScannedFoodRepositoryImpl.ScannedFoodMapper.toFoodListItems(value, repository.context, false)
        collector.emit(mappedToEntities)
    }
}
