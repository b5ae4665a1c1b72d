package savefood

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fenmebex.R

/** From the new custom food to its portion screen. */
data class CustomFoodDetailsDirection(
    val customFoodId: Long,
    val customRecipeIdToAddIngredients: Long,
) : NavDirections {
    override val actionId: Int = R.id.action_navigation_create_custom_food_to_navigation_custom_food_portion
    override val arguments: Bundle
        get() = bundleOf(
            "customFoodId" to customFoodId,
            "customRecipeIdToAddIngredients" to customRecipeIdToAddIngredients,
        )
}
