package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The help screen's arguments (what Safe Args would generate), under the keys the directions write. */
data class HelpFragmentArgs(
    val titleResId: Int,
    val helpResourceId: Int,
    val trackingScreenResourceId: Int,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpFragmentArgs = HelpFragmentArgs(
            bundle.getInt("titleResourceId"),
            bundle.getInt("helpResourceId"),
            bundle.getInt("trackingScreenResourceId"),
        )
    }
}
