/*
 * Navigation action to food search; customRecipeIdToAddIngredients defaults to 0 and is always
 * written as a long into a new arguments Bundle, so the key is present even when it is 0.
 */
package app.search.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationSearchHomeToNavigationSearchFood(val customRecipeIdToAddIngredients: Long = 0) : NavDirections {

  override val actionId: Int = R.id.action_navigation_search_home_to_navigation_search_food

  override val arguments: Bundle
    get() {
      val bundle = Bundle()

      bundle.putLong(
        "customRecipeIdToAddIngredients",
        this.customRecipeIdToAddIngredients
      )

      return bundle
    }

}
