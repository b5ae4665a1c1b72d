/*
 * Describes the cart's navigation action to a custom recipe screen, with customRecipeId placed in
 * a Bundle that is rebuilt each time arguments is read.
 */
package app.cart

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationCartToNavigationCustomRecipe(
    val customRecipeId: Long,
) : NavDirections {
    override val actionId: Int = R.id.action_navigation_cart_to_navigation_custom_recipe
    override val arguments: Bundle
        get() = bundleOf(
            "customRecipeId" to customRecipeId,
        )
}
