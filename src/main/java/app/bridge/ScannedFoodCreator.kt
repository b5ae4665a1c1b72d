/*
 * Contract for creating a scanned food from a barcode string, returning an ActionResult.
 */
package app.bridge

import app.model.ScannedFood
import result.ActionResult

interface ScannedFoodCreator {
    suspend fun createScannedFood(barcode: String): ActionResult<ScannedFood>
}
