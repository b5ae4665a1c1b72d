/*
 * Opens a Material time picker preset to the stored fill-the-cart time and the device's clock
 * style, and wires its confirm button to a callback built around the fragment.
 */
package com.fenmebex.ui.settings.notifications

import android.text.format.DateFormat
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import common.TimePickerPositiveClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class NotificationsFragmentOnShowFillTheCartTimeClickClosure(
    private val fragment: NotificationsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until settings emits once and uses only that value, so later changes do not
        // move an open picker.
        val currentTime = fragment.viewModel.notificationRepository.settings.first()
        // With no attached activity no picker is shown, although the settings were still read.
        fragment.activity?.let { activity ->
            val onTimeSet = NotificationsFragmentShowTimePickerDialogClosure1x1(fragment)
            with(MaterialTimePicker.Builder()) {
                // Follows the device's 24-hour setting, so 17:30 appears as 5:30 PM on a 12-hour
                // device.
                setTimeFormat(if (DateFormat.is24HourFormat(activity)) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                setHour(currentTime.hour)
                setMinute(currentTime.minute)

                with(build()) {
                    addOnPositiveButtonClickListener(TimePickerPositiveClickListener(onTimeSet, this))
                    show(activity.supportFragmentManager, "TimePickerDialog")
                }
            }
        }
    }
}
