/*
 * Navigation action to the edit screen that carries a custom recipe id, which defaults to 0. The
 * arguments property builds a fresh Bundle on each read.
 */
package app.recipe.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationCustomRecipeToNavigationEditCustomRecipe(val customRecipeId: Long = 0) :
    NavDirections {
    override val actionId: Int = R.id.action_navigation_custom_recipe_to_navigation_edit_custom_recipe
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("customRecipeId", this.customRecipeId)
            return result
        }
}
