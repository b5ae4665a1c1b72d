package app.preferences

import kotlinx.coroutines.flow.Flow

/** The notification switches and time, stored by [com.fenmebex.repository.local.preferences.NotificationPreferencesImpl]. */
interface NotificationPreferences {
    suspend fun setBuyTheBookNotification(value: Boolean)
    fun hasBuyTheBookNotification(): Flow<Boolean?>
    fun hasInactivityReminderNotification(): Flow<Boolean?>
    suspend fun setHealthAlert(value: Boolean)
    fun hasHealthAlert(): Flow<Boolean?>
    suspend fun setFillTheCartNotification(value: Boolean)
    fun hasFillTheCartNotification(): Flow<Boolean?>
    suspend fun setFillTheCartNotificationTime(time: Int)
    fun getFillTheCartNotificationTime(): Flow<Int?>
}
