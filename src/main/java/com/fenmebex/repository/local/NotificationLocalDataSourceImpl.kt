/*
 * Adapts NotificationPreferences for the notification settings layer: setters pass values straight
 * through, and readers wrap each stored value in a Flow with a default. Enable flags fall back to
 * true, and the cart reminder time is kept as one integer.
 */
package com.fenmebex.repository.local

import aa.TimeOfDay
import d.asNullableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import oa.NotificationLocalDataSource
import ra.NotificationPreferences

class NotificationLocalDataSourceImpl(
    private val dataStore: NotificationPreferences
) : NotificationLocalDataSource {

    override suspend fun setBuyTheBookNotification(value: Boolean) {
        dataStore.setBuyTheBookNotification(value)
    }

    /**
     * A null from the store maps to true, so a missing flag reads as enabled; the other three flag
     * readers do the same.
     */
    override fun hasBuyTheBookNotification(): Flow<Boolean> =
        dataStore.hasBuyTheBookNotification().asNullableFlow()
            .map { it ?: true }

    override fun hasHealthAlert(): Flow<Boolean> =
        dataStore.hasHealthAlert().asNullableFlow()
            .map { it ?: true }

    override fun hasFillTheCartNotification(): Flow<Boolean> =
        dataStore.hasFillTheCartNotification().asNullableFlow()
            .map { it ?: true }

    override fun hasInactivityReminderNotification(): Flow<Boolean> =
        dataStore.hasInactivityReminderNotification().asNullableFlow()
            .map { it ?: true }

    override suspend fun setHealthAlert(value: Boolean) {
        dataStore.setHealthAlert(value)
    }

    // The time is stored as minutes since midnight.
    override fun getFillTheCartNotificationTime(): Flow<TimeOfDay> =
        dataStore.getFillTheCartNotificationTime().asNullableFlow()
            .map { minutes ->
                if (minutes == null) defaultTime
                else TimeOfDay(hour = minutes / 60, minute = minutes % 60)
            }

    override suspend fun setFillTheCartNotification(value: Boolean) {
        dataStore.setFillTheCartNotification(value)
    }

    override suspend fun setFillTheCartNotificationTime(value: TimeOfDay) {
        // Packs the time the reverse of the reader: 20:30 gives 20*60+30 = 1230, which the reader
        // splits back into hour 20, minute 30.
        val minutes = value.hour * 60 + value.minute
        dataStore.setFillTheCartNotificationTime(minutes)
    }

    companion object {
        /**
         * Returned by the time reader when the store gives null, so the reminder then reads as
         * 20:00.
         */
        private val defaultTime = TimeOfDay(
            hour = 20,
            minute = 0
        )
    }
}
