/*
 * Carries a reduced custom recipe view: id, name, search text, picture, calories and favorite
 * flag.
 */
package app.model

data class CustomRecipeMinimal(
    val id: Long,
    val name: String,
    val search: String,
    val picture: String?,
    val calories: Double,
    val isFavorite: Boolean,
)
