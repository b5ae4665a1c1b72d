/*
 * Holds one ingredient tied to a recipe by recipeId, with English and French names.
 */
package app.model

data class Ingredient(
    val id: Long,
    val recipeId: Long,
    val nameEnglish: String,
    val nameFrench: String,
    val searchEnglish: String,
    val searchFrench: String,
    val picture: String?,
    val unit: String,
    val amount: Double,
    val calories: Double,
)
