/*
 * Sets or clears a recipe's favorite flag through RecipeRepository, suspending until the
 * repository returns; the recipe ID and flag go into the Logger.e message.
 */
package app.bridge

import app.data.repository.RecipeRepository
import logging.Logger

class FavoriteRecipeSetterImpl(
    private val repository: RecipeRepository,
) : FavoriteRecipeSetter {
    override suspend fun setFavoriteRecipe(recipeId: Long, isFavorite: Boolean) {
        Logger.e("Set favorite recipe for recipe ID: '$recipeId' to $isFavorite")
        repository.setFavoriteRecipe(recipeId, isFavorite)
    }
}
