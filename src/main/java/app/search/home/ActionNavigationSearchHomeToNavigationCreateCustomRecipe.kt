/*
 * Navigation action to the custom recipe creation screen; customRecipeId defaults to 0 and is
 * written into a fresh arguments Bundle on every read.
 */
package app.search.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationSearchHomeToNavigationCreateCustomRecipe(val customRecipeId: Long = 0) : NavDirections {

  override val actionId: Int = R.id.action_navigation_search_home_to_navigation_create_custom_recipe

  override val arguments: Bundle
    get() {
      val bundle = Bundle()

      bundle.putLong("customRecipeId", this.customRecipeId)

      return bundle
    }

}
