/*
 * Creates a custom recipe through CustomRecipeRepository and returns its ActionResult unchanged,
 * so success or failure is decided entirely by the repository. Name, picture URI, unit and amount
 * go into the Logger.e message; preparation is passed on but not included.
 */
package app.bridge

import android.net.Uri
import app.data.repository.CustomRecipeRepository
import app.model.CustomRecipe
import logging.Logger
import result.ActionResult

class CustomRecipeCreator2(
    private val repository: CustomRecipeRepository,
) : CustomRecipeCreator {
    override suspend fun createCustomRecipe(
        name: String,
        pictureUri: Uri?,
        unit: String,
        amount: Double?,
        preparation: String
    ): ActionResult<CustomRecipe> {
        Logger.e("Create custom recipe (name: '$name', picture URI: '$pictureUri', unit: '$unit', amount: '$amount')")
        return repository.createCustomRecipe(name, pictureUri, unit, amount, preparation)
    }
}
