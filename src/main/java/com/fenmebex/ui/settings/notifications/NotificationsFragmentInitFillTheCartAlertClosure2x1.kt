/*
 * Collects the repository's settings flow and writes each emitted value into the fill the cart
 * time field, formatted with the fragment's context.
 */
package com.fenmebex.ui.settings.notifications

import formatting.formatTime
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the fill the cart notification time in the time field.
 */
internal class NotificationsFragmentInitFillTheCartAlertClosure2x1(
    private val fragment: NotificationsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends while the flow keeps emitting, until the calling coroutine is
        // cancelled.
        fragment.viewModel.notificationRepository.settings.collect {
            fragment.fragmentNotificationsBinding.settingsNotificationsShowFillTheCartAlertTimeEditText
                .setText(fragment.requireContext().formatTime(it))
        }
    }
}
