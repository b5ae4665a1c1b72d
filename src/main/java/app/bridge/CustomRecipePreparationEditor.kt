/*
 * Declares a suspending update of a custom recipe's preparation text, which may be null.
 */
package app.bridge

import app.model.CustomRecipe
import result.ActionResult

interface CustomRecipePreparationEditor {
    suspend fun editCustomRecipePreparation(
        customRecipe: CustomRecipe,
        preparation: String?,
    ): ActionResult<CustomRecipe>
}
