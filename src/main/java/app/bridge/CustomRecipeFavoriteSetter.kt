package app.bridge

/**
 * Defines a domain contract for setting favorite custom recipes.
 */
interface CustomRecipeFavoriteSetter {
    /**
     * Sets or clears the favorite flag of one custom recipe.
     */
    suspend fun setFavoriteCustomRecipe(customRecipeId: Long, isFavorite: Boolean)
}
