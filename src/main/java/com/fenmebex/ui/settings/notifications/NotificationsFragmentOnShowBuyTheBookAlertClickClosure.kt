/*
 * Saves the buy-the-book notification choice, then reports the toggle to tracking.
 */
package com.fenmebex.ui.settings.notifications

import kotlinx.coroutines.CoroutineScope

internal class NotificationsFragmentOnShowBuyTheBookAlertClickClosure(
    private val fragment: NotificationsFragment,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.notificationRepository.setBuyTheBookNotification(enabled)
        // Tracking is skipped when the fragment has no context, but the setting has already been
        // saved.
        fragment.context?.let { fragment.trackingManager.trackBuyBookNotificationToggled(it, enabled) }
    }
}
