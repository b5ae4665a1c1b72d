/*
 * Declares a suspending edit of an existing custom recipe's name, picture, portion and servings,
 * with the outcome returned in an ActionResult.
 */
package app.bridge

import android.net.Uri
import app.model.CustomRecipe
import result.ActionResult

interface CustomRecipeEditor {

    suspend fun editCustomRecipe(
        customRecipe: CustomRecipe,
        recipeName: String,
        pictureUri: Uri?,
        picturePath: String?,
        portionName: String?,
        servingSize: Double?,
        servings: String?,
    ): ActionResult<CustomRecipe>
}
