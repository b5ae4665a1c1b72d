/*
 * Contract for setting or clearing a scanned food's favorite flag by its ID.
 */
package app.bridge

interface FavoriteScannedFoodSetter {
    suspend fun setFavoriteScannedFood(
        scannedFoodId: Long,
        isFavorite: Boolean
    )
}
