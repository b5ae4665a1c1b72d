/*
 * Wraps the reference string of a recipe marked as favorite.
 */
package app.model

data class FavoriteRecipe(@JvmField val reference: String)
