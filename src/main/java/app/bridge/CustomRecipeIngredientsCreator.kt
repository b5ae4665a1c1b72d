/*
 * Contract for creating count ingredients for one custom recipe from a single set of names,
 * picture, unit, amount and calories.
 */
package app.bridge

import app.model.CustomIngredient
import result.ActionResult

/**
 * Creates custom ingredients.
 */
interface CustomRecipeIngredientsCreator {
    suspend fun createCustomRecipeIngredients(
        customRecipeId: Long,
        count: Int,
        englishName: String,
        frenchName: String,
        picture: String,
        isCustomPicture: Boolean,
        unit: String,
        amount: Double?,
        calories: Double?,
    ): ActionResult<List<CustomIngredient>>
}
