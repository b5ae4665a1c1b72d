/*
 * Contract for creating a custom food, with flags choosing whether it is also added to my foods
 * and to the cart.
 */
package app.bridge

import android.net.Uri
import app.model.CustomFood
import result.ActionResult

/**
 * Creates custom foods.
 */
interface CustomFoodCreator {
    suspend fun createCustomFood(
        name: String,
        pictureUri: Uri?,
        unit: String,
        amount: Double?,
        calories: Double?,
        addToMyFoods: Boolean,
        addToCart: Boolean,
    ): ActionResult<CustomFood>
}
