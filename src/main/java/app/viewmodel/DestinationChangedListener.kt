package app.viewmodel

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.fenmebex.ui.main.MainActivity

/**
 * Keeps MainActivity's toolbar in step with the destination: logo and no up button on the
 * top-level destinations, the up button elsewhere.
 */
class DestinationChangedListener(
    private val activity: MainActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.currentDestination = destination
        @Suppress("DEPRECATION")
        val isTopLevel = destination.id in MainActivity.topLevelDestinationIds
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(!isTopLevel)
        activity.activityMainBinding.mainToolbarLogo.isVisible = isTopLevel
        activity.setToolbarTitle(destination.label)
    }
}
