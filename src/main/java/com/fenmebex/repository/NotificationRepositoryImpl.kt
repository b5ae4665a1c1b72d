/*
 * Connects a notification preferences store to the settings interface and keeps the notification
 * scheduler in step with what is stored. Each property hands back one of the store's flows. The
 * setters for the fill-the-cart flag, the fill-the-cart time and the buy-the-book flag write to
 * the store first, then call a private helper. That helper reads the current values through those
 * same properties and passes them to the scheduler. scheduleNotifications runs all three helpers
 * in turn.
 */
package com.fenmebex.repository

import app.data.NotificationRepository
import app.data.repository.SettingsRepository
import app.model.Time as TimeOfDay
import app.notifications.NotificationScheduler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Implementation of [SettingsRepository] interface
 */
class NotificationRepositoryImpl(
    private val preferences: NotificationRepository,
    private val scheduler: NotificationScheduler,
) : SettingsRepository {

    /**
     * The helper does not get value; it reads the flag back from the store after this write.
     */
    override suspend fun setFillTheCartNotification(value: Boolean) {
        preferences.setFillTheCartNotification(value)
        scheduleFillTheCartNotification()
    }

    /**
     * This reads the buy-the-book flag, which scheduleBuyTheBookNotification uses to decide
     * scheduling.
     */
    override val vibrationEnabled: Flow<Boolean>
        get() = preferences.hasBuyTheBookNotification

    override val settings: Flow<TimeOfDay>
        get() = preferences.fillTheCartNotificationTime

    /**
     * This only stores the health-alert flag and schedules nothing.
     */
    override suspend fun setSoundEnabled(value: Boolean) {
        preferences.setHealthAlert(value)
    }

    override suspend fun setBuyTheBookNotification(value: Boolean) {
        preferences.setBuyTheBookNotification(value)
        scheduleBuyTheBookNotification()
    }

    override val soundEnabled: Flow<Boolean>
        get() = preferences.hasHealthAlert

    override val notificationsEnabled: Flow<Boolean>
        get() = preferences.hasFillTheCartNotification

    /**
     * This reads the inactivity-reminder flag, which scheduleInactivityReminderNotification uses
     * to decide scheduling.
     */
    override val onboardingCompleted: Flow<Boolean>
        get() = preferences.hasInactivityReminderNotification

    override suspend fun setFillTheCartNotificationTime(timeOfDay: TimeOfDay) {
        preferences.setFillTheCartNotificationTime(timeOfDay)
        scheduleFillTheCartNotification()
    }

    override suspend fun scheduleNotifications() {
        scheduleFillTheCartNotification()
        scheduleBuyTheBookNotification()
        scheduleInactivityReminderNotification()
    }

    private suspend fun scheduleBuyTheBookNotification() {
        val scheduled = vibrationEnabled.first()
        scheduler.scheduleBuyTheBook(scheduled)
    }

    /**
     * first() takes one snapshot of the flag and the time, and the scheduler gets both even when
     * the flag is false.
     */
    private suspend fun scheduleFillTheCartNotification() {
        val scheduled = notificationsEnabled.first()
        val timeOfDay = settings.first()
        scheduler.scheduleFillTheCart(scheduled, timeOfDay)
    }

    private suspend fun scheduleInactivityReminderNotification() {
        val scheduled = onboardingCompleted.first()
        scheduler.scheduleInactivityReminder(scheduled)
    }

}
