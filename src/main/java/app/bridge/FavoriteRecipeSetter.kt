/*
 * Contract for setting or clearing a recipe's favorite flag by recipe ID.
 */
package app.bridge

interface FavoriteRecipeSetter {
    suspend fun setFavoriteRecipe(recipeId: Long, isFavorite: Boolean)
}
