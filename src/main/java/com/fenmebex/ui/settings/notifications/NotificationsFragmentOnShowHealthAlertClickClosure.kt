/*
 * Saves the health alert choice through setSoundEnabled and reports the toggle to tracking.
 */
package com.fenmebex.ui.settings.notifications

import kotlinx.coroutines.CoroutineScope

internal class NotificationsFragmentOnShowHealthAlertClickClosure(
    private val fragment: NotificationsFragment,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.notificationRepository.setSoundEnabled(enabled)
        // Skipped when the context is null, after the save above has already happened.
        fragment.context?.let { fragment.trackingManager.trackHealthAlertsToggled(it, enabled) }
    }
}
