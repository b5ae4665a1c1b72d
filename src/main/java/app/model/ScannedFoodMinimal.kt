/*
 * Reduced scanned food with only name, search, picture, calories and favorite flag.
 */
package app.model

data class ScannedFoodMinimal(
    val id: Long,
    val name: String,
    val search: String,
    val picture: String?,
    val calories: Double,
    val isFavorite: Boolean,
)
