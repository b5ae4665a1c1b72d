/*
 * A cold Flow whose collect subscribes to the upstream list flow through a
 * FavoriteCustomFoodItemsCollector, so each list reaches the caller as CustomFoodItem values built
 * with isDeletable set to false.
 */
package com.fenmebex.repository

import food.CustomFoodItem
import app.model.CustomFoodMinimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomFoodRepositoryImplGetFavoriteCustomFoodItemsInlinedMapClosure(
    private val upstream: Flow<List<CustomFoodMinimal>>,
    private val repository: CustomFoodRepositoryImpl
) : Flow<List<CustomFoodItem>> {

    override suspend fun collect(collector: FlowCollector<List<CustomFoodItem>>) {
        upstream.collect(FavoriteCustomFoodItemsCollector(collector, repository))
    }
}
