package compat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

/**
 * Builds a notification (through NotificationCompat.Builder) from the fields the scheduler sets:
 * texts, content intent, large icon and the base notification's icon, ticker, time, defaults and flags.
 */
class NotificationBuilder(private val context: Context, private val channelId: String) {

    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var contentIntent: PendingIntent? = null
    val baseNotification = Notification()
    private var largeIcon: Bitmap? = null
    private var autoCancel = false

    fun enableAutoCancel() {
        autoCancel = true
    }

    fun setLargeIcon(bitmap: Bitmap?) {
        largeIcon = bitmap
    }

    fun build(): Notification {
        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(contentIntent)
            .setSmallIcon(baseNotification.icon)
            .setTicker(baseNotification.tickerText)
            .setWhen(baseNotification.`when`)
            .setDefaults(baseNotification.defaults)
            .setLargeIcon(largeIcon)
            .setAutoCancel(autoCancel)
            .build()
        notification.flags = notification.flags or baseNotification.flags
        return notification
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_CHARSEQUENCE_LENGTH) text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else text
    }
}
