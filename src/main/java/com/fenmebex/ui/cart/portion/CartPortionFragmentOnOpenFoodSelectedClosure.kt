/*
 * Opens the detail screen that matches whichever id a selected cart portion carries.
 */
package com.fenmebex.ui.cart.portion

import app.model.CartPortion
import kotlinx.coroutines.CoroutineScope

internal class CartPortionFragmentOnOpenFoodSelectedClosure(
    private val food: CartPortion,
    private val fragment: CartPortionFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The branches are checked in order, so a portion with several ids opens by the first
        // non-null one, starting with foodId; if all ids are null, nothing happens.
        when {
            food.foodId != null -> fragment.openFood(food)
            food.customFoodId != null -> fragment.openCustomFood(food)
            food.scannedFoodId != null -> fragment.openScannedFood(food)
            food.recipeId != null -> fragment.openRecipe(food)
            food.customRecipeId != null -> fragment.openCustomRecipe(food)
        }
    }
}
