/*
 * Implements FavoriteStatusProvider by logging the food ID and returning FoodRepository's
 * favorite-status flow for that ID.
 */
package app.bridge

import app.data.repository.FoodRepository
import logging.Logger
import kotlinx.coroutines.flow.Flow

class FoodFavoriteRepository(
    private val repository: FoodRepository,
) : FavoriteStatusProvider {

    override fun isFavorite(id: Long): Flow<Boolean> {
        Logger.e("Is favorite food for food ID: '$id'")
        return repository.isFavoriteFood(id)
    }
}
