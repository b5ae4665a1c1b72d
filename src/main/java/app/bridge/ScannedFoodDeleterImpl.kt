/*
 * Deletes a scanned food by ID through ScannedFoodRepository, suspending until the repository
 * returns, after the ID is passed to Logger.e.
 */
package app.bridge

import app.data.repository.ScannedFoodRepository
import logging.Logger

class ScannedFoodDeleterImpl(
    private val repository: ScannedFoodRepository,
) : ScannedFoodDeleter {
    override suspend fun deleteScannedFood(scannedFoodId: Long) {
        Logger.e("Delete scanned food for scanned food ID: '$scannedFoodId'")
        repository.deleteScannedFood(scannedFoodId)
    }
}
