package com.fenmebex.repository

import app.model.ScannedFood
import food.ScannedFoodItem
import kotlinx.coroutines.flow.FlowCollector

class FavoriteScannedFoodCollector(
    private val collector: FlowCollector<List<ScannedFoodItem>>,
    private val repository: ScannedFoodRepositoryImpl
) : FlowCollector<List<ScannedFood>> {
    override suspend fun emit(value: List<ScannedFood>) {
        val mappedToEntities = ScannedFoodRepositoryImpl.toItems(value, repository.context, false)
        collector.emit(mappedToEntities)
    }
}
