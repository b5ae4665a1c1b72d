/*
 * Persists the fill-the-cart notification choice, then reports the toggle to tracking.
 */
package com.fenmebex.ui.settings.notifications

import kotlinx.coroutines.CoroutineScope

internal class NotificationsFragmentOnShowFillTheCartAlertClickClosure(
    private val fragment: NotificationsFragment,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.notificationRepository.setFillTheCartNotification(enabled)
        // Runs after the save, so a detached fragment with a null context only drops the tracking
        // call.
        fragment.context?.let { fragment.trackingManager.trackFillCartNotificationToggled(it, enabled) }
    }
}
