/*
 * Navigation action to the custom food portion screen; both ids are required, and each read of
 * arguments returns a new Bundle with customFoodId and customRecipeIdToAddIngredients stored as
 * longs under those keys.
 */
package app.search.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationSearchHomeToNavigationCustomFoodPortion(
  val customFoodId: Long,
  val customRecipeIdToAddIngredients: Long
) : NavDirections {

  override val actionId: Int
    get() {
      return R.id.action_navigation_search_home_to_navigation_custom_food_portion
    }

  override val arguments: Bundle
    get() {
      val bundle = Bundle()

      bundle.putLong("customFoodId", this.customFoodId)
      bundle.putLong(
        "customRecipeIdToAddIngredients",
        this.customRecipeIdToAddIngredients
      )

      return bundle
    }

}
