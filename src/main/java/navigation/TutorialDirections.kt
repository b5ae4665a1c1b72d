package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R
import com.fenmebex.ui.tutorial.TutorialType

/** From the settings to one of the tutorials ("the app / the method in pictures"). */
data class TutorialDirections(val tutorialType: TutorialType, val isFirstLaunch: Boolean = false) : NavDirections {

    override val actionId: Int
        get() = when (tutorialType) {
            TutorialType.THE_APP_IN_PICTURES -> R.id.action_navigation_settings_to_navigation_the_app_in_pictures
            TutorialType.THE_METHOD_IN_PICTURES -> R.id.action_navigation_settings_to_navigation_the_method_in_pictures
        }

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("tutorialType", tutorialType)
            putBoolean("isFirstLaunch", isFirstLaunch)
        }
}
