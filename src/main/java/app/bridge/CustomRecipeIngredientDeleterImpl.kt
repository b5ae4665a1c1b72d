/*
 * Deletes a custom recipe ingredient by forwarding its ID unchanged to
 * CustomIngredientRepository.deleteCustomIngredient, suspending until that call returns, after the
 * ID is passed to Logger.e.
 */
package app.bridge

import app.data.repository.CustomIngredientRepository
import logging.Logger

class CustomRecipeIngredientDeleterImpl(
    private val repository: CustomIngredientRepository,
) : CustomRecipeIngredientDeleter {
    override suspend fun deleteCustomRecipeIngredient(customRecipeIngredientId: Long) {
        Logger.e("Delete custom recipe ingredient for custom ingredient ID: '$customRecipeIngredientId'")
        repository.deleteCustomIngredient(customRecipeIngredientId)
    }
}
