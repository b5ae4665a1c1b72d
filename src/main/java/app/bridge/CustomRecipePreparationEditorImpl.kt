/*
 * Implements CustomRecipePreparationEditor by logging the recipe ID and passing the edit to
 * CustomRecipeRepository, which returns the ActionResult unchanged.
 */
package app.bridge

import app.data.repository.CustomRecipeRepository
import app.model.CustomRecipe
import logging.Logger
import result.ActionResult

class CustomRecipePreparationEditorImpl(private val repository: CustomRecipeRepository) :
    CustomRecipePreparationEditor {

    override suspend fun editCustomRecipePreparation(
        customRecipe: CustomRecipe,
        preparation: String?,
    ): ActionResult<CustomRecipe> {
        // Only the ID is logged, and the preparation text is left out.
        Logger.e("Edit custom recipe preparation (custom recipe ID: ${customRecipe.id})")
        return repository.editCustomRecipePreparation(customRecipe, preparation)
    }
}
