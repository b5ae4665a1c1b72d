/*
 * Schedules and posts three kinds of local notifications: a weekly book reminder, a daily cart
 * reminder at a chosen time of day, and an inactivity reminder every three days. Each set method
 * builds a broadcast PendingIntent for its receiver, cancels any alarm already registered with it,
 * and, when asked, registers a repeating wall-clock alarm from a computed first date. Each show
 * method removes the matching notification and, when asked, posts it again under the same tag and
 * id, on a high-importance channel made by createChannel. The companion supplies the request
 * codes, tags, ids and channel ids that let a later call find what an earlier call registered.
 */
package app.notifications

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import com.fenmebex.R
import com.fenmebex.receiver.BuyTheBookNotificationReceiver
import com.fenmebex.receiver.FillTheCartNotificationReceiver
import com.fenmebex.receiver.InactivityReminderNotificationReceiver
import compat.NotificationBuilder
import app.model.TimeOfDay
import formatting.formatTime
import logging.Logger
import navigation.DeepLinkBuilder
import java.time.DayOfWeek
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

class AndroidNotificationScheduler(
    private val context: Context,
    private val alarmManager: AlarmManager,
    private val notificationManager: NotificationManager
) : NotificationScheduler {

    /**
     * Passing false only removes the alarm and logs; passing true replaces any existing alarm with
     * one that starts on a Monday at 12:00 and repeats every seven days.
     */
    override fun setBuyTheBookNotification(scheduled: Boolean) {
        Logger.tag(TAG)
        Logger.log("${if (scheduled) "Schedule" else "Cancel"} buy the book notification")

        val intent = Intent(context, BuyTheBookNotificationReceiver::class.java)
            .apply { action = BUY_THE_BOOK_NOTIFICATION_ACTION_RECEIVED }

        // The receiver, action and request code are the same on every call, so this PendingIntent
        // matches the one registered earlier, and the cancel below can find it.
        val alarmIntent =
            BroadcastFactory.createBroadcast(intent, context, BUY_THE_BOOK_NOTIFICATION_PENDING_INTENT)

        // Cancelling first means repeated calls replace the alarm instead of leaving an older
        // schedule in place; on the false path this is the only effect.
        alarmManager.cancel(alarmIntent)

        if (scheduled) {
            // next(MONDAY) always moves to a later Monday, never today, then the time is cleared
            // to midnight and set to noon: on a Wednesday at 15:00 this gives the following Monday
            // 12:00, and on a Monday it gives the Monday a week later.
            val firstAlertDate = Clock.currentLocalDateTime()
                .with(TemporalAdjusters.next(DayOfWeek.MONDAY))
                .withHour(0)
                .withMinute(0)
                .withSecond(0)
                .withNano(0)
                .withHour(12)
                .let {
                    if (Clock.currentLocalDateTime().isAfter(it))
                        it.plusWeeks(1)
                    else it
                }

            // RTC_WAKEUP takes wall-clock epoch milliseconds and wakes the device; the local date
            // is turned into an instant with the time zone in effect when this runs.
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                firstAlertDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                AlarmManager.INTERVAL_DAY * 7,
                alarmIntent
            )

            Logger.tag(TAG)
            Logger.log("Buy the book notification scheduled at $firstAlertDate (timestamp: ${firstAlertDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()})")

        } else {
            Logger.tag(TAG)
            Logger.log("Buy the book notification cancelled")
        }
    }

    override fun setFillTheCartNotification(scheduled: Boolean, timeOfDay: TimeOfDay) {
        // The formatted time is used only in the log line; the alarm is computed from the hour and
        // minute of timeOfDay.
        val formattedTime = context.formatTime(timeOfDay)
        Logger.tag(TAG)
        Logger.log("${if (scheduled) "Schedule" else "Cancel"} fill the cart notification at $formattedTime")

        val intent = Intent(context, FillTheCartNotificationReceiver::class.java)
            .apply { action = FILL_THE_CART_NOTIFICATION_ACTION_RECEIVED }

        val alarmIntent =
            BroadcastFactory.createBroadcast(intent, context, FILL_THE_CART_NOTIFICATION_PENDING_INTENT)

        alarmManager.cancel(alarmIntent)

        if (scheduled) {
            // Today at the chosen time, moved to tomorrow if that moment has already passed: with
            // timeOfDay 09:15, a call at 08:00 gives today 09:15, and a call at 18:30 gives
            // tomorrow 09:15.
            val firstAlertDate = Clock.currentLocalDateTime()
                .withHour(0)
                .withMinute(0)
                .withSecond(0)
                .withNano(0)
                .withHour(timeOfDay.hour)
                .withMinute(timeOfDay.minute)
                .let {
                    if (Clock.currentLocalDateTime().isAfter(it))
                        it.plusDays(1)
                    else it
                }

            // Repeats once a day from the first alert, so the wall-clock time follows the first
            // date rather than being recomputed each day.
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                firstAlertDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                AlarmManager.INTERVAL_DAY,
                alarmIntent
            )

            Logger.tag(TAG)
            Logger.log("Fill the cart notification scheduled at $firstAlertDate (timestamp: ${firstAlertDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()})")

        } else {
            Logger.tag(TAG)
            Logger.log("Fill the cart notification cancelled")
        }
    }

    override fun setInactivityReminderNotification(scheduled: Boolean) {
        Logger.tag(TAG)
        Logger.log("${if (scheduled) "Schedule" else "Cancel"} inactivity reminder notification")

        val intent = Intent(context, InactivityReminderNotificationReceiver::class.java)
            .apply { action = INACTIVITY_REMINDER_NOTIFICATION_ACTION_RECEIVED }

        val alarmIntent =
            BroadcastFactory.createBroadcast(intent, context, INACTIVITY_REMINDER_NOTIFICATION_PENDING_INTENT)

        alarmManager.cancel(alarmIntent)

        if (scheduled) {
            // Always three days ahead at 16:00, so no past-time check is needed: a call on Monday
            // at 10:00 gives Thursday 16:00.
            val firstAlertDate = Clock.currentLocalDateTime()
                .withHour(0)
                .withMinute(0)
                .withSecond(0)
                .withNano(0)
                .withHour(16)
                .plusDays(3)

            // Repeats every three days from that first alert.
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                firstAlertDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                AlarmManager.INTERVAL_DAY * 3,
                alarmIntent
            )

            Logger.tag(TAG)
            Logger.log("Inactivity reminder notification scheduled at $firstAlertDate (timestamp: ${firstAlertDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()})")

        } else {
            Logger.tag(TAG)
            Logger.log("Inactivity reminder notification cancelled")
        }
    }

    override fun showBuyTheBookNotification(show: Boolean) {
        // Cancelling by the same tag and id used for notify keeps at most one notification of this
        // kind; passing false only clears it.
        notificationManager.cancel(BUY_THE_BOOK_NOTIFICATION_TAG, BUY_THE_BOOK_NOTIFICATION_ID)
        if (show) {
            // Tapping the notification opens the book destination of the navigation graph.
            val pendingIntent = DeepLinkBuilder(context)
                .setGraph()
                .setDestination(R.id.navigation_the_book)
                .createPendingIntent()

            // On versions before O this returns an empty string, which is then handed to
            // NotificationBuilder as the channel id.
            val channelId = createChannel(BUY_THE_BOOK_NOTIFICATION_CHANNEL_ID,
                context.getString(R.string.notifications_buy_the_book_alert))

            NotificationBuilder(context, channelId).apply {
                contentText = NotificationBuilder.limitLength(context.getString(R.string.notifications_buy_the_book_notification))
                contentTitle = NotificationBuilder.limitLength(context.getString(R.string.app_name))
                baseNotification.icon = R.drawable.ic_notification
                enableAutoCancel()
                baseNotification.tickerText = NotificationBuilder.limitLength(context.getString(R.string.app_name_short))
                setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                // The time shown on the notification is today at 12:00, whatever the actual time
                // of posting.
                val date = Clock.currentLocalDateTime()
                    .withHour(0)
                    .withMinute(0)
                    .withSecond(0)
                    .withNano(0)
                    .withHour(12)
                    .atZone(ZoneId.systemDefault())
                baseNotification.`when` = date.toInstant().toEpochMilli()

                // DEFAULT_ALL asks for the default sound, vibration and lights.
                baseNotification.defaults = Notification.DEFAULT_ALL
                // Combined with OR so that flags already set on baseNotification are kept.
                baseNotification.flags = baseNotification.flags or Notification.FLAG_SHOW_LIGHTS
                contentIntent = pendingIntent
                val notification = build()
                notificationManager.notify(
                    BUY_THE_BOOK_NOTIFICATION_TAG,
                    BUY_THE_BOOK_NOTIFICATION_ID,
                    notification
                )
            }
        }
    }

    override fun showInactivityReminderNotification(show: Boolean) {
        // Same cancel-then-post pattern as the book notification, under its own tag and id.
        notificationManager.cancel(INACTIVITY_REMINDER_NOTIFICATION_TAG, INACTIVITY_REMINDER_NOTIFICATION_ID)
        if (show) {
            val pendingIntent = DeepLinkBuilder(context)
                .setGraph()
                .setDestination(R.id.navigation_dashboard)
                .createPendingIntent()

            val channelId = createChannel(INACTIVITY_REMINDER_NOTIFICATION_CHANNEL_ID,
                context.getString(R.string.notifications_inactivity_alert))

            NotificationBuilder(context, channelId).apply {
                contentText = NotificationBuilder.limitLength(context.getString(R.string.notifications_inactivity_notification))
                contentTitle = NotificationBuilder.limitLength(context.getString(R.string.app_name))
                baseNotification.icon = R.drawable.ic_notification
                enableAutoCancel()
                baseNotification.tickerText = NotificationBuilder.limitLength(context.getString(R.string.app_name_short))
                setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                // Unlike the other two notifications, the displayed time here is the moment of
                // posting.
                val date = Clock.currentLocalDateTime()
                baseNotification.`when` = date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

                baseNotification.defaults = Notification.DEFAULT_ALL
                baseNotification.flags = baseNotification.flags or Notification.FLAG_SHOW_LIGHTS
                contentIntent = pendingIntent
                val notification = build()
                notificationManager.notify(
                    INACTIVITY_REMINDER_NOTIFICATION_TAG,
                    INACTIVITY_REMINDER_NOTIFICATION_ID,
                    notification
                )
            }
        }
    }

    override fun showFillTheCartNotification(show: Boolean, timeOfDay: TimeOfDay) {
        // Cancelling first keeps at most one cart notification; false only clears it.
        notificationManager.cancel(FILL_THE_CART_NOTIFICATION_TAG, FILL_THE_CART_NOTIFICATION_ID)
        if (show) {
            val pendingIntent = DeepLinkBuilder(context)
                .setGraph()
                .setDestination(R.id.navigation_dashboard)
                .createPendingIntent()

            val channelId = createChannel(FILL_THE_CART_NOTIFICATION_CHANNEL_ID,
                context.getString(R.string.fill_the_cart_alert))

            NotificationBuilder(context, channelId).apply {
                contentText = NotificationBuilder.limitLength(context.getString(R.string.notifications_fill_the_cart_notification))
                contentTitle = NotificationBuilder.limitLength(context.getString(R.string.app_name))
                baseNotification.icon = R.drawable.ic_notification
                enableAutoCancel()
                baseNotification.tickerText = NotificationBuilder.limitLength(context.getString(R.string.app_name_short))
                setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                // The displayed time is today at the chosen hour and minute, even if that moment
                // is already past, with no roll to the next day.
                val date = Clock.currentLocalDateTime()
                    .withHour(0)
                    .withMinute(0)
                    .withSecond(0)
                    .withNano(0)
                    .withHour(timeOfDay.hour)
                    .withMinute(timeOfDay.minute)
                baseNotification.`when` = date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

                baseNotification.defaults = Notification.DEFAULT_ALL
                baseNotification.flags = baseNotification.flags or Notification.FLAG_SHOW_LIGHTS
                contentIntent = pendingIntent
                val notification = build()
                notificationManager.notify(
                    FILL_THE_CART_NOTIFICATION_TAG,
                    FILL_THE_CART_NOTIFICATION_ID,
                    notification
                )
            }
        }
    }

    // Channels only exist from Android O on; older versions get an empty channel id.
    fun createChannel(channelId: String, channelName: String): String {
        // Runs on every show call; creating a channel whose id already exists does not reset the
        // importance of that channel, and only its name and description may change.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
                .apply {
                    description = channelName
                    enableLights(true)
                    lightColor = Color.RED
                    enableVibration(true)
                }
            notificationManager.createNotificationChannel(notificationChannel)
            channelId
        } else {
            ""
        }
    }

    /**
     * The companion object is named BroadcastFactory, so the set methods call createBroadcast
     * through that name.
     */
    companion object BroadcastFactory {
        private const val TAG = "NotificationScheduler"

        private const val BUY_THE_BOOK_NOTIFICATION_ACTION_RECEIVED = "BUY_THE_BOOK_NOTIFICATION_ACTION_RECEIVED"
        private const val FILL_THE_CART_NOTIFICATION_ACTION_RECEIVED = "FILL_THE_CART_NOTIFICATION_ACTION_RECEIVED"
        private const val INACTIVITY_REMINDER_NOTIFICATION_ACTION_RECEIVED = "INACTIVITY_REMINDER_NOTIFICATION_ACTION_RECEIVED"

        /**
         * Request codes are part of PendingIntent matching; changing one leaves any alarm
         * registered under the old code out of reach of cancel.
         */
        private const val BUY_THE_BOOK_NOTIFICATION_PENDING_INTENT = 935654
        private const val FILL_THE_CART_NOTIFICATION_PENDING_INTENT = 124986
        private const val INACTIVITY_REMINDER_NOTIFICATION_PENDING_INTENT = 845147

        /**
         * Each tag and id pair identifies one posted notification for both notify and cancel.
         */
        private const val BUY_THE_BOOK_NOTIFICATION_TAG = "BUY_THE_BOOK_NOTIFICATION_TAG"
        private const val BUY_THE_BOOK_NOTIFICATION_ID = 234235
        private const val INACTIVITY_REMINDER_NOTIFICATION_TAG = "INACTIVITY_REMINDER_NOTIFICATION_TAG"
        private const val INACTIVITY_REMINDER_NOTIFICATION_ID = 345978
        private const val FILL_THE_CART_NOTIFICATION_TAG = "FILL_THE_CART_NOTIFICATION_TAG"
        private const val FILL_THE_CART_NOTIFICATION_ID = 123678

        /**
         * The ids of the channels created by createChannel; the names come from string resources.
         */
        private const val BUY_THE_BOOK_NOTIFICATION_CHANNEL_ID = "BUY_THE_BOOK_NOTIFICATION_CHANNEL_ID"
        private const val INACTIVITY_REMINDER_NOTIFICATION_CHANNEL_ID = "INACTIVITY_REMINDER_NOTIFICATION_CHANNEL_ID"
        private const val FILL_THE_CART_NOTIFICATION_CHANNEL_ID = "FILL_THE_CART_NOTIFICATION_CHANNEL_ID"

        fun createBroadcast(intent: Intent, context: Context, requestCode: Int): PendingIntent {
            // FLAG_IMMUTABLE is added from API 23 (M) on; FLAG_UPDATE_CURRENT reuses a matching
            // existing PendingIntent and replaces its extras with those of this intent.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            return PendingIntent.getBroadcast(context, requestCode, intent, flags)
        }
    }
}
