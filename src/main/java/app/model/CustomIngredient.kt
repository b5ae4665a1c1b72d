/*
 * Records one ingredient of a custom recipe, tied to it by customRecipeId, with English and French
 * names and search texts, an amount in its unit, and calories.
 */
package app.model

import java.time.OffsetDateTime

data class CustomIngredient(
    @JvmField
    val id: Long,
    @JvmField
    val customRecipeId: Long,
    @JvmField
    val creationDateTime: OffsetDateTime,
    @JvmField
    val nameEnglish: String,
    @JvmField
    val nameFrench: String,
    @JvmField
    val searchEnglish: String,
    @JvmField
    val searchFrench: String,
    override val picture: String?,
    override val isCustomPicture: Boolean,
    @JvmField
    val unit: String,
    @JvmField
    val amount: Double,
    @JvmField
    val calories: Double,
) : FoodEntry
