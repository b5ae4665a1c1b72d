/*
 * Fragment navigation helpers that log navigation failures and swallow them instead of crashing.
 * They cover a generic action navigator, one for the settings help screen that forwards navigator
 * extras, and navigate-up.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import com.fenmebex.R
import com.fenmebex.ui.settings.information.InformationFragment
import logging.Logger
import information.InformationDialogArgs

/**
 * A fragment counts as attached only while it has a view, so an added fragment without a view
 * yields false.
 */
val Fragment.isAttached get() = view != null

fun Fragment.navigateSafely(navArgs: NavDirections) {
    // findNavController throws IllegalStateException when no NavController is found, and navigate
    // throws IllegalArgumentException for an action unknown from the current destination.
    try {
        findNavController().navigate(
            resId = navArgs.actionId,
            args = navArgs.arguments,
            navOptions = null,
            navigatorExtras = null
        )
    } catch (e: IllegalArgumentException) {
        Logger.error(e, "Error while navigating to ${navArgs.actionId}")
    } catch (e: IllegalStateException) {
        Logger.error(e, "Error while navigating to ${navArgs.actionId}")
    }
}

fun InformationFragment.navigateToSettingsHelp(
    navArgs: InformationDialogArgs,
    extras: FragmentNavigator.Extras?
) {
    try {
        findNavController().navigate(
            resId = R.id.action_navigation_settings_to_navigation_help,
            args = navArgs.toBundle(),
            navOptions = null,
            navigatorExtras = extras
        )
    } catch (e: IllegalArgumentException) {
        Logger.error(e, "Error while navigating to ${R.id.action_navigation_settings_to_navigation_help}")
    } catch (e: IllegalStateException) {
        Logger.error(e, "Error while navigating to ${R.id.action_navigation_settings_to_navigation_help}")
    }
}

fun BaseFragment.navigateUpSafely() {
    try {
        // Only IllegalStateException is caught here, since navigateUp takes no action id.
        findNavController().navigateUp()
    } catch (e: IllegalStateException) {
        Logger.error(e, "Error while navigating up")
    }
}
