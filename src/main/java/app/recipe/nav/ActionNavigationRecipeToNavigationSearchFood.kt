/*
 * Describes the navigation action from the recipe screen to food search and carries a custom
 * recipe id for adding ingredients.
 */
package app.recipe.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationRecipeToNavigationSearchFood(val customRecipeIdToAddIngredients : Long = 0) : NavDirections{
    override val actionId: Int = R.id.action_navigation_recipe_to_navigation_search_food
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("customRecipeIdToAddIngredients", customRecipeIdToAddIngredients)
            return result
        }
}
