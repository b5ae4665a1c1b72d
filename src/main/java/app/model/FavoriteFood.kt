/*
 * Wraps the reference string of a food marked as favorite.
 */
package app.model

data class FavoriteFood(@JvmField val reference: String)
