/*
 * Implements CustomFoodCreator by logging the arguments and delegating to
 * CustomFoodRepository.addCustomFood, returning its ActionResult unchanged.
 */
package app.bridge

import android.net.Uri
import app.model.CustomFood
import logging.Logger
import app.data.repository.CustomFoodRepository
import result.ActionResult

/**
 * Creates custom foods.
 */
internal class CustomFoodCreatorAdapter(
    private val customFoodRepository: CustomFoodRepository,
) : CustomFoodCreator {

    override suspend fun createCustomFood(
        name: String,
        pictureUri: Uri?,
        unit: String,
        amount: Double?,
        calories: Double?,
        addToMyFoods: Boolean,
        addToCart: Boolean,
    ): ActionResult<CustomFood> {
        Logger.e("Create custom food (name: '$name', picture URI: '$pictureUri', unit: '$unit', amount: '$amount', calories: '$calories', add to my foods: $addToMyFoods, add to cart: $addToCart)")
        // Passed by position; the two adjacent Boolean flags have the same type, so the compiler
        // cannot catch them being swapped.
        return customFoodRepository.addCustomFood(
            name, pictureUri, unit, amount, calories, addToMyFoods, addToCart
        )
    }
}
