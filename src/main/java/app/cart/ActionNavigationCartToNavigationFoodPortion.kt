/*
 * Describes the cart's navigation action to a food portion screen. A Bundle is rebuilt on each
 * read of arguments, carrying foodId and customRecipeIdToAddIngredients as Long entries.
 */
package app.cart

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationCartToNavigationFoodPortion(
    val foodId: Long,
    val customRecipeIdToAddIngredients: Long,
) : NavDirections {
    override val actionId: Int = R.id.action_navigation_cart_to_navigation_food_portion
    override val arguments: Bundle
        get() = bundleOf(
            "foodId" to foodId,
            "customRecipeIdToAddIngredients" to customRecipeIdToAddIngredients,
        )
}
