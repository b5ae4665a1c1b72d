/*
 * Holds one cart portion with English and French names, optional unit and amount, and calories,
 * plus nullable IDs that can point to a food, custom food, recipe, custom recipe or scanned food.
 */
package app.model

import java.time.LocalDateTime

data class CartPortion(
    val id: Long = 0,
    val creationDateTime: LocalDateTime,
    val nameEnglish: String,
    val nameFrench: String,
    override val picture: String? = null,
    override val isCustomPicture: Boolean = false,
    val unit: String? = null,
    val amount: Double? = null,
    val calories: Double,
    val foodId: Long? = null,
    val customFoodId: Long? = null,
    val recipeId: Long? = null,
    val customRecipeId: Long? = null,
    val scannedFoodId: Long? = null
) : FoodEntry
