/*
 * Deletes a custom recipe by ID through CustomRecipeRepository, suspending the caller until the
 * repository returns, after the ID is passed to Logger.e.
 */
package app.bridge

import app.data.repository.CustomRecipeRepository
import logging.Logger

class CustomRecipeDeleterImpl(
    private val repository: CustomRecipeRepository,
) : CustomRecipeDeleter {
    override suspend fun deleteCustomRecipe(customRecipeId: Long) {
        Logger.e("Delete custom recipe for custom recipe ID: '$customRecipeId'")
        repository.deleteCustomRecipe(customRecipeId)
    }
}
