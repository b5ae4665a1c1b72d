/*
 * Implements CustomFoodEditor by logging the requested change and handing the whole edit to
 * CustomFoodRepository, so any checks and storing happen there.
 */
package app.bridge

import android.net.Uri
import app.data.repository.CustomFoodRepository
import app.model.CustomFood
import logging.Logger
import result.ActionResult

class CustomFoodEditorImpl(private val repository: CustomFoodRepository) : CustomFoodEditor {

    override suspend fun editCustomFood(
        customFood: CustomFood,
        foodName: String,
        pictureUri: Uri?,
        picturePath: String?,
        portionName: String?,
        servingSize: Double?,
        foodCalories: Double?,
    ): ActionResult<CustomFood> {
        // The log line is written before the repository call, so it records the request even when
        // the edit then fails.
        Logger.e("Edit custom food (custom food ID: ${customFood.id}, name: '$foodName', picture URI: '$pictureUri', picture path: '$picturePath', unit: '$portionName', amount: '$servingSize', calories: '$foodCalories')")
        // All arguments go to the repository unchanged and in the same order, and its ActionResult
        // is returned as is.
        return repository.editCustomFood(
            customFood,
            foodName,
            pictureUri,
            picturePath,
            portionName,
            servingSize,
            foodCalories
        )
    }
}
