package app.viewmodel

import android.view.View
import androidx.navigation.NavController
import com.fenmebex.R
import com.fenmebex.ui.main.MainActivity

/**
 * The floating action button in the bottom navigation's cut-out: opens the search home.
 */
class FabClickListener(
    private val activity: MainActivity,
    private val navController: NavController
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (navController.currentDestination?.id != R.id.navigation_search_home) {
            activity.activityMainBinding.navigationView.selectedItemId = R.id.navigation_search_home
        }
    }
}
