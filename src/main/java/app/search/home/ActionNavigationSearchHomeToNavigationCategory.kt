/*
 * Navigation action from the search home to a category; each read of arguments builds a new Bundle
 * holding categoryId under the key "categoryId".
 */
package app.search.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationSearchHomeToNavigationCategory(val categoryId: Long) : NavDirections {

  override val actionId: Int
    get() {
      return R.id.action_navigation_search_home_to_navigation_category
    }

  override val arguments: Bundle
    get() {
      val bundle = Bundle()

      bundle.putLong("categoryId", this.categoryId)

      return bundle
    }

}
