package app.bridge

/**
 * Defines a domain contract for setting favorite custom foods.
 */
internal interface CustomFoodFavoriteSetter {
    suspend fun setFavoriteCustomFood(customFoodId: Long, isFavorite: Boolean)
}
