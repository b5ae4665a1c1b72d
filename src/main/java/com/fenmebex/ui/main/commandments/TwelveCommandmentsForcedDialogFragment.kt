/*
 * Shows the commandments dialog with a "do not show again" checkbox, counting each display and
 * reporting it to tracking. The base class calls onTwelveCommandmentsDialogShown, which increments
 * the stored display count and tracks it. On dismissal, a checked box stores the opt-out and
 * tracks the dismissal with the current count. Repository work runs in lifecycle coroutines, and
 * failures go to an error handler with a message naming the step.
 */
package com.fenmebex.ui.main.commandments

import android.content.DialogInterface
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenmebex.databinding.DialogFragmentTwelveCommandmentsForcedBinding
import com.fenmebex.helpers.binding.DialogFragmentViewBindingProperty
import app.support.createErrorHandler
import kotlinx.coroutines.launch
import viewmodel.TwelveCommandmentsViewModel

/**
 * Forced version of Twelve Commandments dialog, with a "do not show again" checkbox
 */
class TwelveCommandmentsForcedDialogFragment : BaseTwelveCommandmentsDialogFragment() {
    private val dialogFragmentTwelveCommandmentsForcedBinding by DialogFragmentViewBindingProperty(DialogFragmentTwelveCommandmentsForcedBinding::inflate)
    private val viewModel by viewModels<TwelveCommandmentsViewModel>()

    /**
     * Gives the base class the root of this dialog's inflated layout.
     */
    override val rootLayout: ConstraintLayout
        get() = dialogFragmentTwelveCommandmentsForcedBinding.root

    override fun onDismiss(dialog: DialogInterface) {
        // An unchecked box skips both the opt-out and the dismissal tracking.
        if (dialogFragmentTwelveCommandmentsForcedBinding.twelveCommandmentsDialogDoNotShowAgain.isChecked) {
            lifecycleScope.launch(createErrorHandler(requireContext(), "Error while setting do not show twelve commandments again", null)) {
                viewModel.stateRepository.setDoNotShowTwelveCommandments()
            }

            // Runs as its own coroutine, apart from the flag write, so a failure in one does not
            // cancel the other.
            lifecycleScope.launch(createErrorHandler(requireContext(), "Error while getting twelve commandments displayed count", null)) {
                val count = viewModel.stateRepository.getTwelveCommandmentsDisplayedCount()
                // Tracking is skipped if the fragment has lost its context by the time the count
                // returns.
                context?.let { trackingManager.trackCommandmentsDismissed(it, count) }
            }
        }
        super.onDismiss(dialog)
    }

    override fun onTwelveCommandmentsDialogShown() {
        lifecycleScope.launch(createErrorHandler(requireContext(), "Error while incrementing and getting twelve commandments displayed count", null)) {
            // The value tracked is the count after this display's increment.
            val count = viewModel.stateRepository.incrementAndGetTwelveCommandmentsDisplayedCount()
            context?.let { trackingManager.trackCommandmentsShown(it, count) }
        }
    }
}
