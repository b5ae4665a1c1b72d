/*
 * Smaller recipe form with one name and one search string, no preparation or unit.
 */
package app.model

data class RecipeMinimal(
    val id: Long,
    val reference: String,
    val name: String,
    val search: String,
    val picture: String,
    val calories: Double,
)
