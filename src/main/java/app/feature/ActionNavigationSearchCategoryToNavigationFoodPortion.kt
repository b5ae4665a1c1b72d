/*
 * Navigation action to the food portion screen that passes a food id and a custom recipe id as
 * Long arguments.
 */
package app.feature

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationSearchCategoryToNavigationFoodPortion(
    val foodId: Long,
    val customRecipeIdToAddIngredients: Long
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("foodId", foodId)
            putLong("customRecipeIdToAddIngredients", customRecipeIdToAddIngredients)
        }
    /**
     * If this action is not reachable from the current destination, navigate throws;
     * navigateSafely logs that instead of crashing.
     */
    override val actionId = R.id.action_navigation_search_category_to_navigation_food_portion
}
