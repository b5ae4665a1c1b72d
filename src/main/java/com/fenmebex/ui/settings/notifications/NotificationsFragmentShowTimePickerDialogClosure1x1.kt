/*
 * Callback for a chosen time of day that shows the formatted time in the fill-the-cart time field
 * at once. It then launches a coroutine in the fragment's lifecycle scope to store the time.
 */
package com.fenmebex.ui.settings.notifications

import androidx.lifecycle.lifecycleScope
import app.model.TimeOfDay
import kotlinx.coroutines.launch
import app.support.PreferenceErrorHelper
import util.formatTimeOfDay

// Shows the picked time and stores it in the background.
internal class NotificationsFragmentShowTimePickerDialogClosure1x1(
    private val fragment: NotificationsFragment,
) : (TimeOfDay) -> Unit {
    override fun invoke(time: TimeOfDay) {
        fragment.fragmentNotificationsBinding.settingsNotificationsShowFillTheCartAlertTimeEditText.setText(formatTimeOfDay(fragment.requireContext(), time))
        // Failures in the store step go to an error handler built from the fragment's context; the
        // job is cancelled with the fragment's lifecycle.
        fragment.lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                fragment.requireContext(),
                "Error while setting fill the cart notification time",
                null,
            ),
            block = NotificationsFragmentOnTimeSetClosure(fragment, time),
        )
    }
}
