/*
 * Maps each emitted list of minimal scanned foods to display items, using the repository's context
 * and the favoritesOnly flag fixed at construction, then forwards the result downstream.
 */
package com.fenmebex.repository

import app.model.ScannedFoodMinimal
import food.ScannedFoodItem
import kotlinx.coroutines.flow.FlowCollector

class ScannedFoodItemsCollector(
    private val collector: FlowCollector<List<ScannedFoodItem>>,
    private val repository: ScannedFoodRepositoryImpl,
    private val favoritesOnly: Boolean,
) : FlowCollector<List<ScannedFoodMinimal>> {
    override suspend fun emit(value: List<ScannedFoodMinimal>) {
        val mappedToEntities = ScannedFoodRepositoryImpl.ScannedFoodMapper.toFoodListItems(value, repository.context, favoritesOnly)
        collector.emit(mappedToEntities)
    }
}
