/*
 * Describes the cart's navigation action to a scanned food portion screen. A Bundle is rebuilt on
 * each read of arguments, with the keys scannedFoodId and customRecipeIdToAddIngredients.
 */
package app.cart

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationCartToNavigationScannedFoodPortion(
    val scannedFoodId: Long,
    val customRecipeIdToAddIngredients: Long,
) : NavDirections {
    override val actionId: Int = R.id.action_navigation_cart_to_navigation_scanned_food_portion
    override val arguments: Bundle
        get() = bundleOf(
            "scannedFoodId" to scannedFoodId,
            "customRecipeIdToAddIngredients" to customRecipeIdToAddIngredients,
        )
}
