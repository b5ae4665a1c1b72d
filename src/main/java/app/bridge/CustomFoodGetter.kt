/*
 * Streams one custom food by ID from CustomFoodRepository's observeCustomFood. Unlike
 * CategoryGetter, nothing filters null emissions, so collectors must handle a null food.
 */
package app.bridge

import app.data.repository.CustomFoodRepository
import app.model.CustomFood
import kotlinx.coroutines.flow.Flow
import logging.Logger

class CustomFoodGetter(
    private val repository: CustomFoodRepository,
) : CustomFoodProvider {
    override fun getCustomFood(customFoodId: Long): Flow<CustomFood?> {
        Logger.e("Get custom food for custom food ID: '$customFoodId'")
        return repository.observeCustomFood(customFoodId)
    }
}
