/*
 * Describes a catalog food with its category, reference, English and French names and search
 * texts, and amounts and calories for full, half and quarter portions.
 */
package app.model

/**
 * Every amount and calories value is nullable, so any portion size may lack data and callers must
 * handle null for each one.
 */
data class Food(
    val id: Long,
    val categoryId: Long,
    val categoryNameEnglish: String,
    val categoryNameFrench: String,
    val reference: String,
    val nameEnglish: String,
    val nameFrench: String,
    val searchEnglish: String,
    val searchFrench: String,
    val picture: String?,
    val hasSubstitutePicture: Boolean,
    val unit: String,
    val amount: Double?,
    val amountHalfPortion: Double?,
    val amountQuarterPortion: Double?,
    val calories: Double?,
    val caloriesHalfPortion: Double?,
    val caloriesQuarterPortion: Double?,
)
