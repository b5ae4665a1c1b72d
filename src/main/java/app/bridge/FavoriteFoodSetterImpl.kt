/*
 * Sets or clears a food's favorite flag through FoodRepository, suspending until done; the food ID
 * and the new flag are both passed to Logger.e.
 */
package app.bridge

import app.data.repository.FoodRepository
import logging.Logger

class FavoriteFoodSetterImpl(
    private val repository: FoodRepository,
) : FoodFavoriteSetter {
    override suspend fun setFavoriteFood(foodId: Long, isFavorite: Boolean) {
        Logger.e("Set favorite food for food ID: '$foodId' to $isFavorite")
        repository.setFavoriteFood(foodId, isFavorite)
    }
}
