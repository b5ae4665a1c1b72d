/*
 * Declares a suspending edit that takes an existing custom food and its new field values, and
 * returns the outcome as an ActionResult.
 */
package app.bridge

import android.net.Uri
import app.model.CustomFood
import result.ActionResult

interface CustomFoodEditor {
    suspend fun editCustomFood(
        customFood: CustomFood,
        foodName: String,
        pictureUri: Uri?,
        picturePath: String?,
        portionName: String?,
        servingSize: Double?,
        foodCalories: Double?,
    ): ActionResult<CustomFood>
}
