/*
 * Implements NotificationsAction by logging and delegating scheduling to
 * SettingsRepository.scheduleNotifications.
 */
package app.bridge

import logging.Logger
import app.data.repository.SettingsRepository

/**
 * Adapter for scheduling notifications.
 */
internal class ScheduleNotificationsAdapter(
    private val notificationRepository: SettingsRepository
) : NotificationsAction {

    override suspend fun scheduleNotifications() {
        Logger.e("Schedule notifications")
        notificationRepository.scheduleNotifications()
    }
}
