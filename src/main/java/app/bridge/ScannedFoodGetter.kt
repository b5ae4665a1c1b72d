/*
 * Streams one scanned food by ID from ScannedFoodRepository's observeScannedFood. Nothing here
 * filters null emissions, so collectors must handle a null scanned food.
 */
package app.bridge

import app.data.repository.ScannedFoodRepository
import app.model.ScannedFood
import kotlinx.coroutines.flow.Flow
import logging.Logger

class ScannedFoodGetter(
    private val repository: ScannedFoodRepository,
) : ScannedFoodProvider2 {
    override fun getScannedFood(scannedFoodId: Long): Flow<ScannedFood?> {
        Logger.e("Get scanned food for scanned food ID: '$scannedFoodId'")
        return repository.observeScannedFood(scannedFoodId)
    }
}
