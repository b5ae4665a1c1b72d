/*
 * Implements CustomRecipeEditor by logging the edit and passing the existing recipe and new values
 * to CustomRecipeRepository.editCustomRecipe, returning its ActionResult.
 */
package app.bridge

import android.net.Uri
import app.model.CustomRecipe
import logging.Logger
import app.data.repository.CustomRecipeRepository
import result.ActionResult

/**
 * Edits custom recipes.
 */
internal class EditCustomRecipeAdapter(
    private val customRecipeRepository: CustomRecipeRepository,
) : CustomRecipeEditor {

    override suspend fun editCustomRecipe(
        customRecipe: CustomRecipe,
        name: String,
        pictureUri: Uri?,
        picturePath: String?,
        unit: String?,
        amount: Double?,
        preparation: String?,
    ): ActionResult<CustomRecipe> {
        // preparation is forwarded to the repository but left out of this log line.
        Logger.e("Edit custom recipe (custom recipe ID: ${customRecipe.id}, name: '$name', picture URI: '$pictureUri', picture path: '$picturePath', unit: '$unit', amount: '$amount')")
        // Passed by position; unit and preparation are both String?, so their order against the
        // repository's parameters is not checked by the compiler.
        return customRecipeRepository.editCustomRecipe(
            customRecipe, name, pictureUri, picturePath, unit, amount, preparation
        )
    }
}
