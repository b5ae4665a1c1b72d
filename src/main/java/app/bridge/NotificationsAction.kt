/*
 * Contract for scheduling notifications from a coroutine.
 */
package app.bridge

/**
 * Schedules notifications.
 */
interface NotificationsAction {
    suspend fun scheduleNotifications()
}
