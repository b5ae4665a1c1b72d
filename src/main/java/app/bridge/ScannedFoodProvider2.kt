/*
 * Contract for a Flow of one scanned food by ID, which may emit null.
 */
package app.bridge

import app.model.ScannedFood
import kotlinx.coroutines.flow.Flow

interface ScannedFoodProvider2 {
    fun getScannedFood(scannedFoodId: Long): Flow<ScannedFood?>
}
