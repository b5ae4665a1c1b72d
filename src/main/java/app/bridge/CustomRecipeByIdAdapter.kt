/*
 * Implements CustomRecipeProvider by logging the ID and returning the repository's observed flow
 * for that custom recipe, which may emit null per its type.
 */
package app.bridge

import app.model.CustomRecipe
import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.data.repository.CustomRecipeRepository

/**
 * Gets a custom recipe by its ID.
 */
internal class CustomRecipeByIdAdapter(
    private val customRecipeRepository: CustomRecipeRepository,
) : CustomRecipeProvider {

    override fun customRecipe(customRecipeId: Long): Flow<CustomRecipe?> {
        Logger.e("Get custom recipe for custom recipe ID: '$customRecipeId'")
        return customRecipeRepository.observeCustomRecipe(customRecipeId)
    }
}
