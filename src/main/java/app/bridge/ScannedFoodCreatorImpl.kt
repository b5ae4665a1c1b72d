/*
 * Creates a scanned food from a barcode through ScannedFoodRepository and returns its ActionResult
 * unchanged, so any failure reported in that result is left to the caller.
 */
package app.bridge

import app.data.repository.ScannedFoodRepository
import app.model.ScannedFood
import logging.Logger
import result.ActionResult

class ScannedFoodCreatorImpl(
    private val repository: ScannedFoodRepository,
) : ScannedFoodCreator {
    override suspend fun createScannedFood(barcode: String): ActionResult<ScannedFood> {
        Logger.e("Create scanned food (barcode: '$barcode')")
        return repository.createScannedFood(barcode)
    }
}
