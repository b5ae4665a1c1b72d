package app.notifications

import app.model.TimeOfDay

/**
 * Schedules (AlarmManager) and shows the app's notifications.
 */
interface NotificationScheduler {
    fun setBuyTheBookNotification(scheduled: Boolean)

    fun setFillTheCartNotification(scheduled: Boolean, timeOfDay: TimeOfDay)

    fun setInactivityReminderNotification(scheduled: Boolean)

    fun showBuyTheBookNotification(show: Boolean)

    fun showFillTheCartNotification(show: Boolean, timeOfDay: TimeOfDay)

    fun showInactivityReminderNotification(show: Boolean)

    fun scheduleBuyTheBook(scheduled: Boolean) = setBuyTheBookNotification(scheduled)

    fun scheduleFillTheCart(scheduled: Boolean, timeOfDay: TimeOfDay) =
        setFillTheCartNotification(scheduled, timeOfDay)

    fun scheduleInactivityReminder(scheduled: Boolean) = setInactivityReminderNotification(scheduled)
}
