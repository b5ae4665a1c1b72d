/*
 * Adapts NotificationPreferences to NotificationRepository, turning stored values that may be null
 * into fixed values. A missing switch reads as true, and a missing time reads as defaultTime. Each
 * getter builds a new flow from the preferences on every access, and distinctUntilChanged runs
 * before the mapping.
 */
package app.data

import kotlinx.coroutines.flow.map

import kotlinx.coroutines.flow.Flow

import app.model.Time as TimeOfDay
import kotlinx.coroutines.flow.distinctUntilChanged
import app.preferences.NotificationPreferences

class NotificationRepositoryImpl(
    private val dataSource: NotificationPreferences
) : NotificationRepository {

    /**
     * Writes pass straight through to the preferences without any conversion.
     */
    override suspend fun setBuyTheBookNotification(buyTheBook: Boolean) =
        dataSource.setBuyTheBookNotification(buyTheBook)

    // The notifications are on until the user turns them off
    override val hasBuyTheBookNotification: Flow<Boolean>
        get() = dataSource.hasBuyTheBookNotification().distinctUntilChanged().map { it ?: true }

    // The time is stored as minutes since midnight.
    override val fillTheCartNotificationTime: Flow<TimeOfDay>
        get() = dataSource.getFillTheCartNotificationTime().distinctUntilChanged().map { minutes ->
            if (minutes == null) defaultTime else TimeOfDay(hour = minutes / 60, minute = minutes % 60)
        }

    override suspend fun setFillTheCartNotification(fillTheCart: Boolean) =
        dataSource.setFillTheCartNotification(fillTheCart)

    override suspend fun setHealthAlert(healthAlert: Boolean) =
        dataSource.setHealthAlert(healthAlert)

    /**
     * Like the other switches, an unset health alert reads as on (null maps to true).
     */
    override val hasHealthAlert: Flow<Boolean>
        get() = dataSource.hasHealthAlert().distinctUntilChanged().map { it ?: true }

    override val hasFillTheCartNotification: Flow<Boolean>
        get() = dataSource.hasFillTheCartNotification().distinctUntilChanged().map { it ?: true }

    override val hasInactivityReminderNotification: Flow<Boolean>
        get() = dataSource.hasInactivityReminderNotification().distinctUntilChanged().map { it ?: true }

    /**
     * This is the inverse of the getter's split: 7:45 is stored as 7 * 60 + 45 = 465, and 465
     * reads back as hour 465 / 60 = 7, minute 465 % 60 = 45.
     */
    override suspend fun setFillTheCartNotificationTime(time: TimeOfDay) =
        dataSource.setFillTheCartNotificationTime(time.hour * 60 + time.minute)

    companion object {
        // 20:00 is returned whenever no time has been stored, and it would be stored as 1200
        // minutes.
        @JvmField
        val defaultTime = TimeOfDay(hour = 20, minute = 0)
    }
}
