package com.fenmebex.repository

import food.CustomFoodItem
import app.model.CustomFood
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomFoodRepositoryImplGetFavoriteCustomFoodItemsInlinedMapClosure(
    private val upstream: Flow<List<CustomFood>>,
    private val repository: CustomFoodRepositoryImpl
) : Flow<List<CustomFoodItem>> {

    override suspend fun collect(collector: FlowCollector<List<CustomFoodItem>>) {
        upstream.collect(FavoriteCustomFoodItemsCollector(collector, repository))
    }
}
