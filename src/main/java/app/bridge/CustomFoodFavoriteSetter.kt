package app.bridge

/**
 * Defines a domain contract for setting favorite custom foods.
 */
interface CustomFoodFavoriteSetter {
    /**
     * Sets or clears the favorite flag of one custom food.
     */
    suspend fun setFavoriteCustomFood(customFoodId: Long, isFavorite: Boolean)
}
