package app.bridge

/**
 * Defines a domain contract for setting favorite scanned foods.
 */
interface ScannedFoodFavoriteSetter {
    /**
     * Sets or clears the favorite flag of one scanned food.
     */
    suspend fun setFavoriteScannedFood(scannedFoodId: Long, isFavorite: Boolean)
}
