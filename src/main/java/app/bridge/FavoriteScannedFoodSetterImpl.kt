/*
 * Sets or clears the favorite flag of a scanned food through ScannedFoodRepository. The call
 * suspends until the repository returns and passes both arguments on unchanged, after they are
 * passed to Logger.e.
 */
package app.bridge

import app.data.repository.ScannedFoodRepository
import logging.Logger

class FavoriteScannedFoodSetterImpl(
    private val repository: ScannedFoodRepository,
) : FavoriteScannedFoodSetter {
    override suspend fun setFavoriteScannedFood(scannedFoodId: Long, isFavorite: Boolean) {
        Logger.e("Set favorite scanned food for scanned food ID: '$scannedFoodId' to $isFavorite")
        repository.setFavoriteScannedFood(scannedFoodId, isFavorite)
    }
}
