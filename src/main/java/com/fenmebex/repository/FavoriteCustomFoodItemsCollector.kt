/*
 * Forwards each upstream list of CustomFoodMinimal as CustomFoodItem values from
 * CustomFoodRepositoryImpl.toCustomFoodItems, using the repository's context with isDeletable
 * fixed to false, and otherwise matches CustomFoodItemsCollector.
 */
package com.fenmebex.repository

import food.CustomFoodItem
import app.model.CustomFoodMinimal
import kotlinx.coroutines.flow.FlowCollector

class FavoriteCustomFoodItemsCollector<T>(
    private val collector: FlowCollector<List<CustomFoodItem>>,
    private val repository: CustomFoodRepositoryImpl
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        val customFoodList = value as List<CustomFoodMinimal>
        val customFoodItems = CustomFoodRepositoryImpl.toCustomFoodItems(customFoodList, repository.context, false)
        collector.emit(customFoodItems)
    }
}
