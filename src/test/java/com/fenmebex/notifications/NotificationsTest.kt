package com.fenmebex.notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.model.TimeOfDay
import app.notifications.Clock
import com.fenmebex.application.FenmeBexApplication
import com.fenmebex.receiver.BootReceiver
import com.fenmebex.receiver.BuyTheBookNotificationReceiver
import com.fenmebex.receiver.FillTheCartNotificationReceiver
import dagger.android.AndroidInjection
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    private val app by lazy { (RuntimeEnvironment.getApplication() as FenmeBexApplication) }
    private val alarmManager by lazy { app.getSystemService(Context.ALARM_SERVICE) as AlarmManager }
    private val notificationManager by lazy { app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    /** The notification settings, as the app's DI graph gives them to its receivers. */
    private val settings by lazy {
        BootReceiver().also { AndroidInjection.inject(it, app) }.repositoryDependencies.notificationRepository
    }

    @Before
    fun fixTheClock() {
        // Monday 2 March 2026, 10:00
        Clock.source = java.time.Clock.fixed(
            LocalDateTime.of(2026, 3, 2, 10, 0).atZone(ZoneId.systemDefault()).toInstant(),
            ZoneId.systemDefault()
        )
    }

    @After
    fun resetTheClock() {
        Clock.source = java.time.Clock.systemDefaultZone()
    }

    @Test
    fun turningFillTheCartOnSchedulesItsDailyAlarmAtTheChosenTimeAndOffCancelsIt() {
        runBlocking {
            settings.setFillTheCartNotificationTime(TimeOfDay(hour = 20, minute = 30))
            settings.setFillTheCartNotification(true)
        }
        val alarm = alarmFor(FillTheCartNotificationReceiver::class.java.name)!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(epochMillis(LocalDateTime.of(2026, 3, 2, 20, 30)), alarm.triggerAtTime)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)

        runBlocking { settings.setFillTheCartNotification(false) }
        assertNull(alarmFor(FillTheCartNotificationReceiver::class.java.name))
    }

    @Test
    fun aFillTheCartBroadcastShowsTheNotificationOnlyWhenEnabled() {
        runBlocking { settings.setFillTheCartNotification(false) }
        fillTheCartBroadcast()
        idle(50)
        assertEquals(0, shadowOf(notificationManager).allNotifications.size)

        runBlocking { settings.setFillTheCartNotification(true) }
        fillTheCartBroadcast()
        waitUntil { shadowOf(notificationManager).allNotifications.isNotEmpty() }
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("FILL_THE_CART_NOTIFICATION_CHANNEL_ID", notification.channelId)
        assertEquals(app.getString(com.fenmebex.R.string.notifications_fill_the_cart_notification),
            shadowOf(notification).contentText.toString())
    }

    @Test
    fun bootReschedulesTheEnabledAlarmsOnly() {
        runBlocking {
            settings.setFillTheCartNotification(true)
            settings.setBuyTheBookNotification(false)
        }
        // As after a reboot: no alarm left
        shadowOf(alarmManager).scheduledAlarms.forEach { alarm -> alarm.operation?.let { alarmManager.cancel(it) } }
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BootReceiver::class.java))
        waitUntil { alarmFor(FillTheCartNotificationReceiver::class.java.name) != null }

        assertTrue(alarmFor(FillTheCartNotificationReceiver::class.java.name) != null)
        assertNull(alarmFor(BuyTheBookNotificationReceiver::class.java.name))
    }

    private fun fillTheCartBroadcast() = app.sendBroadcast(
        Intent("FILL_THE_CART_NOTIFICATION_ACTION_RECEIVED").setClass(app, FillTheCartNotificationReceiver::class.java)
    )

    private fun alarmFor(receiver: String): ShadowAlarmManager.ScheduledAlarm? =
        shadowOf(alarmManager).scheduledAlarms.firstOrNull {
            shadowOf(it.operation).savedIntent.component?.className == receiver
        }

    private fun epochMillis(dateTime: LocalDateTime) = dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun idle(times: Int) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }
}
