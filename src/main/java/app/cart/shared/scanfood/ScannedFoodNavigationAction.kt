package scanfood

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fenmebex.R

/** From the scan to the scanned food's portion screen. */
data class ScannedFoodNavigationAction(
    val scannedFoodId: Long,
    val customRecipeIdToAddIngredients: Long,
) : NavDirections {
    override val actionId: Int = R.id.action_navigation_scan_food_to_navigation_scanned_food_portion
    override val arguments: Bundle
        get() = bundleOf(
            "scannedFoodId" to scannedFoodId,
            "customRecipeIdToAddIngredients" to customRecipeIdToAddIngredients,
        )
}
