/*
 * Implements PlaceholderContract by returning FoodRepository's food item Flow unchanged, after a
 * fixed Logger.e message.
 */
package app.bridge

import app.data.repository.FoodRepository
import food.FoodItem
import kotlinx.coroutines.flow.Flow
import logging.Logger

class PlaceholderImpl(
    private val repository: FoodRepository,
) : PlaceholderContract {
    override fun getFoodItems(): Flow<List<FoodItem>> {
        Logger.e("Get food items")
        return repository.getFoodItems()
    }

}
