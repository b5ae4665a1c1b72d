package com.fenmebex.repository

import app.model.ScannedFood
import food.ScannedFoodItem
import kotlinx.coroutines.flow.FlowCollector

class ScannedFoodItemsCollector(
    private val collector: FlowCollector<List<ScannedFoodItem>>,
    private val repository: ScannedFoodRepositoryImpl,
    private val favoritesOnly: Boolean,
) : FlowCollector<List<ScannedFood>> {
    override suspend fun emit(value: List<ScannedFood>) {
        val mappedToEntities = ScannedFoodRepositoryImpl.toItems(value, repository.context, favoritesOnly)
        collector.emit(mappedToEntities)
    }
}
