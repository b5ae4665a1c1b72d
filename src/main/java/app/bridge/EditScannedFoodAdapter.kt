/*
 * Implements EditScannedFoodUseCase by logging the edit, including the scanned food's ID and
 * barcode, and passing the arguments to ScannedFoodRepository.editScannedFood.
 */
package app.bridge

import android.net.Uri
import app.model.ScannedFood
import logging.Logger
import app.data.repository.ScannedFoodRepository
import result.ActionResult

/**
 * Edits a scanned food.
 */
internal class EditScannedFoodAdapter(
    private val scannedFoodRepository: ScannedFoodRepository,
) : EditScannedFoodUseCase {

    override suspend fun editScannedFood(
        scannedFood: ScannedFood,
        name: String,
        pictureUri: Uri?,
        picturePath: String,
        unit: String,
        amount: Double?,
        calories: Double?,
    ): ActionResult<ScannedFood> {
        // Reads id and barcode from the existing scanned food, so the log shows which record is
        // being edited.
        Logger.e("Edit scanned food (scanned food ID: ${scannedFood.id}, scanned food barcode: '${scannedFood.barcode}', name: '$name', picture URI: '$pictureUri', picture path: '$picturePath', unit: '$unit', amount: '$amount', calories: '$calories')")
        // Passed by position; picturePath and unit are both String, and amount and calories both
        // Double?, so swaps would still compile.
        return scannedFoodRepository.editScannedFood(
            scannedFood, name, pictureUri, picturePath, unit, amount, calories
        )
    }
}
