/*
 * Contract for creating a custom recipe from a name, optional picture, unit, optional amount and
 * preparation text.
 */
package app.bridge

import android.net.Uri
import app.model.CustomRecipe
import result.ActionResult

/**
 * Creates custom recipes.
 */
interface CustomRecipeCreator {
    suspend fun createCustomRecipe(
        name: String,
        pictureUri: Uri?,
        unit: String,
        amount: Double?,
        preparation: String,
    ): ActionResult<CustomRecipe>
}
