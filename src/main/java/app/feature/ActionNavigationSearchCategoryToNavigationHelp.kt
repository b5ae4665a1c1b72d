/*
 * Navigation action to the help screen. It passes title, help text and tracking-screen string
 * resource ids as Int arguments, and defaults to the categories set.
 */
package app.feature

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R

data class ActionNavigationSearchCategoryToNavigationHelp(
    val titleResourceId: Int = R.string.categories,
    val helpResourceId: Int = R.string.help_categories_text,
    val trackingScreenResourceId: Int = R.string.tracking_screen_name_categories_help
) : NavDirections {
    /**
     * A new Bundle is built on every read, so each caller gets its own instance holding the
     * current field values.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("titleResourceId", titleResourceId)
            putInt("helpResourceId", helpResourceId)
            putInt("trackingScreenResourceId", trackingScreenResourceId)
        }
    override val actionId = R.id.action_navigation_search_category_to_navigation_help
}
