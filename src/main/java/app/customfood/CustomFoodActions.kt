package app.customfood

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R

/** From the custom food's portion to search food ("something else"). */
data class EditCustomFoodAction(val customRecipeIdToAddIngredients: Long = 0L) : NavDirections {
    override val actionId: Int = R.id.action_navigation_custom_food_portion_to_navigation_search_food
    override val arguments: Bundle
        get() = Bundle().apply { putLong("customRecipeIdToAddIngredients", customRecipeIdToAddIngredients) }
}

/** From the custom food's portion to its edition. */
data class EditFoodAction(val customFoodId: Long = 0L, val scannedFoodId: Long = 0L) : NavDirections {
    override val actionId: Int = R.id.action_navigation_custom_food_portion_to_navigation_edit_custom_food
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("customFoodId", customFoodId)
            putLong("scannedFoodId", scannedFoodId)
        }
}
