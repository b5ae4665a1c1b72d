/*
 * Pairs each notification switch with a suspend setter and a Flow that reports its current state,
 * and also holds the fill-the-cart reminder time as a Time value.
 */
package app.data

import kotlinx.coroutines.flow.Flow

import app.model.Time as TimeOfDay

/**
 * Setters suspend, so callers need a coroutine, while the read side is a set of flow properties.
 */
interface NotificationRepository {
    suspend fun setBuyTheBookNotification(buyTheBook: Boolean)
    val hasBuyTheBookNotification: Flow<Boolean>
    val fillTheCartNotificationTime: Flow<TimeOfDay>
    suspend fun setFillTheCartNotification(fillTheCart: Boolean)
    suspend fun setHealthAlert(healthAlert: Boolean)
    val hasHealthAlert: Flow<Boolean>
    val hasFillTheCartNotification: Flow<Boolean>
    val hasInactivityReminderNotification: Flow<Boolean>
    suspend fun setFillTheCartNotificationTime(time: TimeOfDay)
}
