/*
 * Navigation action to ingredient search that uses the same customRecipeIdToAddIngredients key as
 * the food-search action. The id defaults to 0, and arguments returns a new Bundle on every read.
 */
package app.recipe.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationCustomRecipeToNavigationSearchIngredient(val customRecipeIdToAddIngredients: Long = 0) :
    NavDirections {
    override val actionId: Int = R.id.action_navigation_custom_recipe_to_navigation_search_ingredient
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("customRecipeIdToAddIngredients", this.customRecipeIdToAddIngredients)
            return result
        }
}
