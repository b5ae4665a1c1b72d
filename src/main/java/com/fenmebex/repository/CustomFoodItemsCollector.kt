/*
 * Converts each upstream list of CustomFoodMinimal into CustomFoodItem values through
 * CustomFoodRepositoryImpl.toCustomFoodItems, using the repository's context and the given
 * isDeletable flag, then emits the whole list downstream.
 */
package com.fenmebex.repository

import food.CustomFoodItem
import app.model.CustomFoodMinimal
import kotlinx.coroutines.flow.FlowCollector

class CustomFoodItemsCollector<T>(
    private val collector: FlowCollector<List<CustomFoodItem>>,
    private val repository: CustomFoodRepositoryImpl,
    private val isDeletable: Boolean
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        val customFoodList = value as List<CustomFoodMinimal>
        val customFoodItems = CustomFoodRepositoryImpl.toCustomFoodItems(customFoodList, repository.context, isDeletable)
        collector.emit(customFoodItems)
    }

}
