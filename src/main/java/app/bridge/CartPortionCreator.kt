/*
 * Contract for creating count cart portions with one creation date-time, names, picture, unit,
 * amount and calories, returned in an ActionResult.
 */
package app.bridge

import app.model.CartPortion
import result.ActionResult
import java.time.LocalDateTime

/**
 * Creates cart portions.
 */
interface CartPortionCreator {
    /**
     * The source IDs default to null, so callers can omit those that do not apply.
     */
    suspend fun createCartPortions(
        count: Int,
        creationDateTime: LocalDateTime,
        englishName: String,
        frenchName: String,
        picture: String,
        isCustomPicture: Boolean,
        unit: String,
        amount: Double?,
        calories: Double?,
        foodId: Long? = null,
        customFoodId: Long? = null,
        scannedFoodId: Long? = null,
        recipeId: Long? = null,
        customRecipeId: Long? = null,
    ): ActionResult<List<CartPortion>>
}
