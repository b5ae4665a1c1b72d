/*
 * Streams one food by ID from FoodRepository's observeFood. Null emissions pass through, so
 * collectors must handle a null food.
 */
package app.bridge

import app.data.repository.FoodRepository
import app.model.Food
import kotlinx.coroutines.flow.Flow
import logging.Logger

class FoodGetter(
    private val repository: FoodRepository,
) : FoodProvider {
    override fun getFood(foodId: Long): Flow<Food?> {
        Logger.e("Get food for food ID: '$foodId'")
        return repository.observeFood(foodId)
    }
}
