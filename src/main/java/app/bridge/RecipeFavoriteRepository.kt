/*
 * Implements RecipeFavoriteSource by logging the recipe ID and returning RecipeRepository's
 * favorite-status flow for that ID.
 */
package app.bridge

import app.data.repository.RecipeRepository
import logging.Logger
import kotlinx.coroutines.flow.Flow

class RecipeFavoriteRepository(private val repository: RecipeRepository) : RecipeFavoriteSource {

    override fun isFavoriteRecipe(id: Long): Flow<Boolean> {
        Logger.e("Is favorite recipe for recipe ID: '$id'")
        return repository.isFavoriteRecipe(id)
    }
}
