/*
 * Describes the cart's navigation action to a recipe screen, with recipeId put under the key
 * "recipeId" in a Bundle rebuilt on each read.
 */
package app.cart

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationCartToNavigationRecipe(
    val recipeId: Long,
) : NavDirections {
    override val actionId: Int = R.id.action_navigation_cart_to_navigation_recipe
    override val arguments: Bundle
        get() = bundleOf(
            "recipeId" to recipeId,
        )
}
