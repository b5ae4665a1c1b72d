/*
 * Holds a full recipe with English and French names, search text and preparation, plus picture,
 * unit, amount and calories.
 */
package app.model

data class Recipe(
    val id: Long,
    val reference: String,
    val nameEnglish: String,
    val nameFrench: String,
    val searchEnglish: String,
    val searchFrench: String,
    val preparationEnglish: String,
    val preparationFrench: String,
    val picture: String,
    val unit: String,
    val amount: Double,
    val calories: Double,
)
