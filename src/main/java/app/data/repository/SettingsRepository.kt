package app.data.repository

import app.model.Time as TimeOfDay
import kotlinx.coroutines.flow.Flow

/** The notification settings and their alarms. */
interface SettingsRepository {
    val vibrationEnabled: Flow<Boolean>
    val settings: Flow<TimeOfDay>
    val soundEnabled: Flow<Boolean>
    val notificationsEnabled: Flow<Boolean>
    val onboardingCompleted: Flow<Boolean>
    suspend fun setFillTheCartNotification(value: Boolean)
    suspend fun setSoundEnabled(value: Boolean)
    suspend fun setBuyTheBookNotification(value: Boolean)
    suspend fun setFillTheCartNotificationTime(timeOfDay: TimeOfDay)
    suspend fun scheduleNotifications()

    fun buyTheBookEnabled(): Flow<Boolean> = vibrationEnabled
    fun fillTheCartEnabled(): Flow<Boolean> = notificationsEnabled
    fun fillTheCartTime(): Flow<TimeOfDay> = settings
    fun inactivityReminderEnabled(): Flow<Boolean> = onboardingCompleted
}
