/*
 * Navigation action from the scanned-food portion screen to food search, which passes the recipe
 * id under customRecipeIdToAddIngredients, 0 unless given.
 */
package navigation

import android.os.Bundle
import com.fenmebex.R
import androidx.navigation.NavDirections

data class ActionNavigationScannedFoodPortionToNavigationSearchFood(val customRecipeIdToAddIngredients: Long = 0L)
    : NavDirections {
    /**
     * A new Bundle is built on each read of arguments.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("customRecipeIdToAddIngredients", this.customRecipeIdToAddIngredients)
        return result
    }

    override val actionId: Int = R.id.action_navigation_scanned_food_portion_to_navigation_search_food
}
