/*
 * Implements CustomFoodFavoriteSetter by logging the ID and flag and passing both to
 * CustomFoodRepository; the caller gets no result value back.
 */
package app.bridge

import logging.Logger
import app.data.repository.CustomFoodRepository

/**
 * [CustomFoodFavoriteSetter] implementation.
 */
internal class CustomFoodFavoriteSetterAdapter(
    private val customFoodRepository: CustomFoodRepository,
) : CustomFoodFavoriteSetter {

    override suspend fun setFavoriteCustomFood(customFoodId: Long, isFavorite: Boolean) {
        Logger.e("Set favorite custom food for custom food ID: '$customFoodId' to $isFavorite")
        customFoodRepository.setFavoriteCustomFood(customFoodId, isFavorite)
    }
}
