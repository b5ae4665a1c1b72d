/*
 * Describes the cart's navigation action to a custom food portion screen, giving the destination
 * id and packing customFoodId and customRecipeIdToAddIngredients into a Bundle.
 */
package app.cart

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fenmebex.R

// Navigation Actions
data class ActionNavigationCartToNavigationCustomFoodPortion(
    val customFoodId: Long,
    val customRecipeIdToAddIngredients: Long,
) : NavDirections {
    override val actionId: Int = R.id.action_navigation_cart_to_navigation_custom_food_portion
    /**
     * A getter, so a new Bundle is built on every read.
     */
    override val arguments: Bundle
        get() = bundleOf(
            "customFoodId" to customFoodId,
            "customRecipeIdToAddIngredients" to customRecipeIdToAddIngredients,
        )
}
