/*
 * Contract for deleting one scanned food by its ID, as a suspending call.
 */
package app.bridge

interface ScannedFoodDeleter {
    suspend fun deleteScannedFood(scannedFoodId: Long)
}
