/*
 * Navigation action to the help screen; the three resource ids default to the categories title,
 * help text and tracking screen name, and each read of arguments puts them as ints into a new
 * Bundle under their property names.
 */
package app.search.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationSearchHomeToNavigationHelp(
  val titleResourceId: Int = R.string.categories,
  val helpResourceId: Int = R.string.help_categories_text,
  val trackingScreenResourceId: Int = R.string.tracking_screen_name_categories_help
) : NavDirections {

  override val actionId: Int
    get() {
      return R.id.action_navigation_search_home_to_navigation_help
    }

  override val arguments: Bundle
    get() {
      val bundle = Bundle()

      bundle.putInt("titleResourceId", this.titleResourceId)
      bundle.putInt("helpResourceId", this.helpResourceId)
      bundle.putInt(
        "trackingScreenResourceId",
        this.trackingScreenResourceId
      )

      return bundle
    }

}
