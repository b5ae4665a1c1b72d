package information

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R

/** Settings -> help: the help screen's title, text and tracking name (what Safe Args would generate). */
data class InformationDialogArgs(
    val titleResourceId: Int,
    val helpResourceId: Int,
    val trackingScreenResourceId: Int,
) : NavDirections {

    override val actionId: Int get() = R.id.action_navigation_settings_to_navigation_help

    override val arguments: Bundle get() = toBundle()

    fun toBundle(): Bundle = Bundle().apply {
        putInt("titleResourceId", titleResourceId)
        putInt("helpResourceId", helpResourceId)
        putInt("trackingScreenResourceId", trackingScreenResourceId)
    }
}
