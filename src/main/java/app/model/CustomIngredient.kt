package app.model

import java.time.OffsetDateTime

data class CustomIngredient(
    val id: Long,
    val customRecipeId: Long,
    val creationDateTime: OffsetDateTime,
    val nameEnglish: String,
    val nameFrench: String,
    val searchEnglish: String,
    val searchFrench: String,
    override val picture: String?,
    override val isCustomPicture: Boolean,
    val unit: String,
    val amount: Double,
    val calories: Double,
) : FoodEntry
