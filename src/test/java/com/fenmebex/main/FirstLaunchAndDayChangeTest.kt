package com.fenmebex.main

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.notifications.Clock
import com.fenmebex.application.FenmeBexApplication
import com.fenmebex.receiver.DayChangedReceiver
import com.fenmebex.ui.main.MainActivity
import com.fenmebex.ui.tutorial.TutorialActivity
import dagger.android.AndroidInjection
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirstLaunchAndDayChangeTest {

    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val zone = TimeZone.getDefault()

    @After
    fun resetClock() {
        TimeZone.setDefault(zone)
        Clock.source = java.time.Clock.systemDefaultZone()
    }

    @Test
    fun theFirstLaunchStartsTheTutorialAndTheSecondDoesNot() {
        // A zone where it is now the morning, when the twelve commandments may be forced
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(8 - Instant.now().atZone(ZoneOffset.UTC).hour)))
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val started = waitFor { shadowOf(first).nextStartedActivity }
        assertEquals(TutorialActivity::class.java.name, started!!.component!!.className)

        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(50)
        assertNull(shadowOf(second).nextStartedActivity)
        assertNull(first.supportFragmentManager.findFragmentByTag("TwelveCommandmentsForcedDialogFragment"))
    }

    @Test
    fun aDayChangeCarriesTheDebtOver() {
        val monday = Instant.parse("2026-03-02T10:00:00Z")
        Clock.source = java.time.Clock.fixed(monday, ZoneId.of("UTC"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val repositories = dependencies().repositoryDependencies
        val userRepository = repositories.userRepository
        waitFor { runBlocking { repositories.stateRepository.lastSeenDate.first() }?.takeIf { it == Clock.today() } }
        val debtBefore = runBlocking { userRepository.getRemainingCaloriesInDebt().first() }
        val budget = runBlocking { userRepository.getDailyCaloriesBudget().first() }

        Clock.source = java.time.Clock.fixed(monday.plusSeconds(24 * 3600), ZoneId.of("UTC"))
        activity.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))

        // Nothing was eaten on Monday: the whole day's budget is paid back
        // (the dashboard shows the new-day message and clears the flag: the debt is what lasts)
        val debtAfter = waitFor { runBlocking { userRepository.getRemainingCaloriesInDebt().first() }.takeIf { it != debtBefore } }
        assertEquals(debtBefore - budget, debtAfter)
        assertEquals(Clock.today(), runBlocking { repositories.dateTimeRepository.observeSelectedDate().first() })
    }

    /** The app's own dependencies, as its DI graph injects them into a receiver. */
    private fun dependencies(): DayChangedReceiver =
        DayChangedReceiver().also { AndroidInjection.inject(it, app) }

    private fun idle(times: Int) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun <T> waitFor(value: () -> T?): T? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        return value()
    }
}
