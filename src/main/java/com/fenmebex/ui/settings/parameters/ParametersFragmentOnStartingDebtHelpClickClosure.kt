/*
 * Opens the starting-debt help dialog, picking imperial or metric help text from the current state
 * of the imperial switch. After the navigation request it records the opening through the
 * fragment's tracking manager.
 */
package com.fenmebex.ui.settings.parameters

import androidx.core.view.isVisible
import com.fenmebex.R
import information.InformationDialogArgs
import kotlinx.coroutines.CoroutineScope
import app.support.navigateSafely

internal class ParametersFragmentOnStartingDebtHelpClickClosure(
    private val fragment: ParametersFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Imperial text needs the switch to be both visible and checked, so a hidden switch counts
        // as metric even if it is still checked.
        val isImperialSystem = fragment.fragmentParametersBinding.let {
            it.settingsParametersImperialSystemSwitch.isVisible && it.settingsParametersImperialSystemSwitch.isChecked
        }

        fragment.navigateSafely(
            InformationDialogArgs(
                titleResourceId = R.string.help,
                helpResourceId = if (isImperialSystem) {
                    R.string.starting_debt_help_imperial_system_text
                } else {
                    R.string.starting_debt_help_metric_system_text
                },
                trackingScreenResourceId = R.string.tracking_screen_name_settings_starting_debt_help,
            )
        )

        // A fragment that is not attached has no context, so tracking is skipped while the
        // navigation above has already been requested.
        fragment.context?.let { context ->
            fragment.trackingManager.trackStartingDebtHelpOpen(context)
        }
    }
}
