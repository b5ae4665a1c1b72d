/*
 * Implements the how-the-method-works click body as a suspend function object that
 * InformationFragment passes to launch. It reads the imperial-system flow through the fragment's
 * view model and picks imperial or metric method text. It then navigates with a shared-element
 * extra on the method button and records tracking. Because it calls requireContext and the view
 * binding, the fragment must still be attached with a live view when it runs.
 */
package com.fenmebex.ui.settings.information

import androidx.navigation.fragment.FragmentNavigatorExtras
import com.fenmebex.R
import app.support.navigateToSettingsHelp as navigateSafelyWithExtras
import information.InformationDialogArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class InformationFragmentOnHowTheMethodWorksClickClosure(
    private val fragment: InformationFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only a first emission equal to true selects the imperial text, and the scope parameter
        // goes unused.
        val resId = when (fragment.viewModel.useCaseDependencies.hasImperialSystemUseCase.hasImperialSystem().first() == true) {
            true -> R.string.information_how_does_the_method_work_imperial_system_text
            false -> R.string.information_how_does_the_method_work_metric_system_text
        }
        fragment.navigateSafelyWithExtras(
            InformationDialogArgs(
                R.string.information_how_does_the_method_work,
                resId,
                R.string.tracking_screen_name_how_does_the_method_work
            ),
            FragmentNavigatorExtras(
                fragment.fragmentInformationBinding.settingsInformationHowTheMethodWorksButton to
                    fragment.getString(R.string.help_view_transition_name)
            )
        )
        fragment.trackingManager.trackMethodWorkHelpOpen(fragment.requireContext())
    }
}
