/*
 * Implements RecipeProvider by logging the ID and returning RecipeRepository's observed flow for
 * that recipe, which may emit null.
 */
package app.bridge

import app.model.Recipe
import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.data.repository.RecipeRepository

/**
 * Recipe provider implementation.
 */
internal class RecipeAdapter(
    private val recipeRepository: RecipeRepository,
) : RecipeProvider {

    override fun recipe(recipeId: Long): Flow<Recipe?> {
        Logger.e("Get recipe for recipe ID: '$recipeId'")
        return recipeRepository.observeRecipe(recipeId)
    }
}
