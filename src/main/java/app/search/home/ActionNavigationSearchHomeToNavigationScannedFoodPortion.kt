/*
 * Navigation action to the scanned food portion screen; scannedFoodId and
 * customRecipeIdToAddIngredients are both required and go as longs into a fresh arguments Bundle
 * on every read, keyed by their names.
 */
package app.search.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationSearchHomeToNavigationScannedFoodPortion(
  val scannedFoodId: Long,
  val customRecipeIdToAddIngredients: Long
) : NavDirections {

  override val actionId: Int
    get() {
      return R.id.action_navigation_search_home_to_navigation_scanned_food_portion
    }

  override val arguments: Bundle
    get() {
      val bundle = Bundle()

      bundle.putLong("scannedFoodId", this.scannedFoodId)
      bundle.putLong(
        "customRecipeIdToAddIngredients",
        this.customRecipeIdToAddIngredients
      )

      return bundle
    }

}
