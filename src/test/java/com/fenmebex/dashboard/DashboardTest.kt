package com.fenmebex.dashboard

import android.content.Intent
import android.os.Looper
import android.text.format.DateUtils
import app.notifications.Clock
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.fenmebex.R
import com.fenmebex.ui.dashboard.DashboardFragment
import com.fenmebex.ui.main.MainActivity
import com.fenmebex.view.widget.GaugeProgressBar
import animation.ProgressBarAnimation
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    private lateinit var activity: MainActivity
    private lateinit var dashboard: DashboardFragment

    @Before
    fun openDashboard() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idle()
        dashboard = host.childFragmentManager.primaryNavigationFragment as DashboardFragment
    }

    @After
    fun resetClock() {
        Clock.source = java.time.Clock.systemDefaultZone()
    }

    @Test
    fun dailyNoteShowsTodaysCaloriesAgainstTheBudget() {
        log("Apple", LocalDate.now().atTime(LocalTime.NOON), 95.0)
        log("Pasta", LocalDate.now().atTime(LocalTime.NOON), 350.0)
        val budget = runBlocking { dashboard.viewModel.repositoryDependencies.userRepository.getDailyCaloriesBudget().first() }
        waitUntil { text(R.id.today_calories_count) == "445" }
        assertEquals(activity.getString(R.string.calories_budget, budget), text(R.id.daily_calories_budget))
    }

    @Test
    fun tappingTheGaugeRaisesItsLevelWhichPersists() {
        val state = dashboard.viewModel.repositoryDependencies.stateRepository
        val before = runBlocking { state.gaugeLevel.first() }
        dashboard.fragmentDashboardBinding.dashboardGaugeView.performClick()
        val expected = if (before + 1 > 33) 0 else before + 1
        waitUntil { runBlocking { state.gaugeLevel.first() } == expected }
        waitUntil { dashboard.requireView().findViewById<ImageView>(R.id.dashboard_gauge_background)!!.drawable.level == expected }
    }

    @Test
    fun statisticsStripShowsALoggedDay() {
        log("Pasta", Clock.today().atTime(LocalTime.NOON), 700.0)
        // The strip holds the seven days before today: the day shows once the day change has summed it up.
        val tomorrow = Clock.today().plusDays(1).atTime(LocalTime.NOON).atZone(ZoneId.systemDefault()).toInstant()
        Clock.source = java.time.Clock.fixed(tomorrow, ZoneId.systemDefault())
        activity.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        // The bars animate to their value: the target is read from the running animation when there is one.
        waitUntil { target(bar(6)) > 0 }
        assertEquals(0, target(bar(5)))
    }

    @Test
    fun newDayMessageShowsOnce() {
        val state = dashboard.viewModel.repositoryDependencies.stateRepository
        runBlocking { state.setIsNewDay(true) }
        val message = activity.getString(R.string.dashboard_new_day_text)
        waitUntil { ShadowToast.shownToastCount() > 0 }
        assertTrue(ShadowToast.showedToast(message) ||
            ShadowToast.showedToast(activity.getString(R.string.dashboard_new_day_text_and_minimum_calorie_intake_message)))
        waitUntil { !runBlocking { state.isNewDay.first() } }
        val shown = ShadowToast.shownToastCount()
        repeat(10) { idle(); Thread.sleep(20) }
        assertEquals(shown, ShadowToast.shownToastCount())
        assertFalse(runBlocking { state.isNewDay.first() })
    }

    @Test
    fun theDebtsStartDateStaysOnTheFollowingDays() {
        val firstDay = Clock.today()
        val since = activity.getString(
            R.string.dashboard_calorie_count_progress_since_date,
            DateUtils.formatDateTime(activity, firstDay.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH),
        )
        waitUntil { text(R.id.calories_evolution) == since }

        // The app is opened again the next day
        val nextDay = firstDay.plusDays(1).atTime(LocalTime.NOON).atZone(ZoneId.systemDefault()).toInstant()
        Clock.source = java.time.Clock.fixed(nextDay, ZoneId.systemDefault())
        openDashboard()
        waitUntil { text(R.id.calories_evolution).isNotEmpty() }
        assertEquals(since, text(R.id.calories_evolution))
    }

    private fun log(name: String, time: LocalDateTime, kcal: Double) = runBlocking {
        dashboard.viewModel.useCaseDependencies.createCartPortionsUseCase.createCartPortions(
            1, time, name, name, "", false, "g", 100.0, kcal, foodId = 1L,
        )
    }

    private fun text(id: Int): String = dashboard.requireView().findViewById<TextView>(id)!!.text.toString()

    private fun bar(index: Int): GaugeProgressBar = dashboard.requireView().requireViewById<GaugeProgressBar>(
        listOf(
            R.id.dashboard_statistic_item_0_progress_bar, R.id.dashboard_statistic_item_1_progress_bar,
            R.id.dashboard_statistic_item_2_progress_bar, R.id.dashboard_statistic_item_3_progress_bar,
            R.id.dashboard_statistic_item_4_progress_bar, R.id.dashboard_statistic_item_5_progress_bar,
            R.id.dashboard_statistic_item_6_progress_bar,
        )[index]
    )

    private fun target(bar: GaugeProgressBar): Int = (bar.animation as? ProgressBarAnimation)?.toProgress ?: bar.progress

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", condition())
    }
}
