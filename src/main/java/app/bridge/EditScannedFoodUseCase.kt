/*
 * Contract for editing an existing scanned food with a new name, picture, unit, amount and
 * calories, returned in an ActionResult.
 */
package app.bridge

import android.net.Uri
import app.model.ScannedFood
import result.ActionResult

/**
 * Edits a scanned food.
 */
interface EditScannedFoodUseCase {
    suspend fun editScannedFood(
        scannedFood: ScannedFood,
        name: String,
        pictureUri: Uri?,
        picturePath: String,
        unit: String,
        amount: Double?,
        calories: Double?,
    ): ActionResult<ScannedFood>
}
