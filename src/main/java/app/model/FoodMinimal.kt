/*
 * Holds a reduced food view with one name and one search text, a category name, picture and
 * nullable calories.
 */
package app.model

data class FoodMinimal(
    val id: Long,
    val reference: String,
    val categoryName: String,
    val name: String,
    val search: String,
    val picture: String?,
    val calories: Double?,
)
