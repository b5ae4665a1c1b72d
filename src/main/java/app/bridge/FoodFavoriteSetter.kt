package app.bridge

/**
 * Defines a domain contract for setting favorite foods.
 */
interface FoodFavoriteSetter {
    suspend fun setFavoriteFood(foodId: Long, isFavorite: Boolean)
}
