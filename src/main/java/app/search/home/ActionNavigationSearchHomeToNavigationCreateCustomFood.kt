/*
 * Navigation action to the custom food creation screen; both ids default to 0 and are always put
 * into the arguments Bundle as longs under their property names.
 */
package app.search.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationSearchHomeToNavigationCreateCustomFood(
  val customFoodId: Long = 0,
  val scannedFoodId: Long = 0
) : NavDirections {

  override val actionId: Int = R.id.action_navigation_search_home_to_navigation_create_custom_food

  override val arguments: Bundle
    get() {
      val bundle = Bundle()

      bundle.putLong("customFoodId", this.customFoodId)
      bundle.putLong("scannedFoodId", this.scannedFoodId)

      return bundle
    }

}
