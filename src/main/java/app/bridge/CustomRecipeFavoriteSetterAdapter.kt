/*
 * Implements CustomRecipeFavoriteSetter by logging the ID and flag and passing both to
 * CustomRecipeRepository; the caller gets no result value back.
 */
package app.bridge

import logging.Logger
import app.data.repository.CustomRecipeRepository

/**
 * [CustomRecipeFavoriteSetter] implementation.
 */
internal class CustomRecipeFavoriteSetterAdapter(
    private val customRecipeRepository: CustomRecipeRepository,
) : CustomRecipeFavoriteSetter {

    override suspend fun setFavoriteCustomRecipe(customRecipeId: Long, isFavorite: Boolean) {
        Logger.e("Set favorite custom recipe for custom recipe ID: '$customRecipeId' to $isFavorite")
        customRecipeRepository.setFavoriteCustomRecipe(customRecipeId, isFavorite)
    }
}
