/*
 * Stores the given fill-the-cart notification time, then reports it to tracking.
 */
package com.fenmebex.ui.settings.notifications

import app.model.TimeOfDay
import kotlinx.coroutines.CoroutineScope

internal class NotificationsFragmentOnTimeSetClosure(
    private val fragment: NotificationsFragment,
    private val time: TimeOfDay
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.notificationRepository.setFillTheCartNotificationTime(time)
        // Only tracking depends on an attached context, so the time is stored whether or not the
        // fragment is attached.
        fragment.context?.let { fragment.trackingManager.trackFillCartNotificationTimeSet(it, time) }
    }
}
