package app.bridge

/**
 * Defines a domain contract for setting favorite scanned foods.
 */
internal interface ScannedFoodFavoriteSetter {
    suspend fun setFavoriteScannedFood(scannedFoodId: Long, isFavorite: Boolean)
}
