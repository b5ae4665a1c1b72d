package com.fenmebex.settings

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.fenmebex.R
import com.fenmebex.domain.Gender
import com.fenmebex.ui.dashboard.DashboardFragment
import com.fenmebex.ui.main.MainActivity
import com.fenmebex.ui.settings.SettingsFragment
import com.fenmebex.ui.settings.information.InformationFragment
import com.fenmebex.ui.settings.notifications.NotificationsFragment
import com.fenmebex.ui.settings.parameters.ParametersFragment
import com.fenmebex.ui.settings.parameters.ParametersViewState
import com.fenmebex.domain.UnitSystem
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.time.LocalDate
import java.time.LocalTime
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment
    private lateinit var dashboard: DashboardFragment

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idle()
        dashboard = host.childFragmentManager.primaryNavigationFragment as DashboardFragment
    }

    @Test
    fun theBooksLinkOpensTheUrlOfTheUnitSystem() {
        runBlocking {
            dashboard.viewModel.useCaseDependencies.setUserSettingsUseCase.setUserSettings(10.0, 2000, Gender.WOMAN, false, true)
        }
        host.navController.navigate(R.id.navigation_the_book)
        idle()
        host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<android.view.View>(R.id.the_book_discover_the_book)!!.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(activity.getString(R.string.the_book_url_imperial), shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun turningFillTheCartOffCancelsItsAlarm() {
        val notifications = settingsTab<NotificationsFragment>(1)
        val repository = notifications.viewModel.notificationRepository
        val switch = notifications.fragmentNotificationsBinding.settingsNotificationsShowFillTheCartAlertSwitch
        if (switch.isChecked) {
            switch.performClick()
            waitUntil { !runBlocking { repository.notificationsEnabled.first() } }
        }
        switch.performClick()
        waitUntil { runBlocking { repository.notificationsEnabled.first() } }
        waitUntil { fillTheCartAlarmScheduled() }
        switch.performClick()
        waitUntil { !runBlocking { repository.notificationsEnabled.first() } }
        waitUntil { !fillTheCartAlarmScheduled() }
    }

    @Test
    fun applyingAManualBudgetChangesTheDashboardsBudget() {
        val parameters = parameters()
        val binding = parameters.fragmentParametersBinding
        if (!binding.settingsParametersManualModeCheckBox.isChecked) binding.settingsParametersManualModeCheckBox.performClick()
        binding.settingsParametersManualEditText.setText("1500")
        waitUntil { binding.settingsParametersApplyButton.isEnabled }
        binding.settingsParametersApplyButton.performClick()
        val user = parameters.viewModel.repositoryDependencies.userRepository
        waitUntil { runBlocking { user.getDailyCaloriesBudget().first() } == 1500L }
        host.navController.navigate(R.id.navigation_dashboard)
        idle()
        val note = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<TextView>(R.id.daily_calories_budget)
        waitUntil { note!!.text.toString() == activity.getString(R.string.calories_budget, 1500L) }
    }

    @Test
    fun switchingToImperialConvertsTheStartingDebtWeight() {
        val parameters = parameters()
        val binding = parameters.fragmentParametersBinding
        if (binding.settingsParametersImperialSystemSwitch.isChecked) binding.settingsParametersImperialSystemSwitch.performClick()
        repeat(10) { binding.settingsParametersStartingDebtPlusButton.performClick() }
        val kilograms = parameters.viewModel.state.value.startingDebtWeight
        assertTrue(kilograms > 0)
        binding.settingsParametersImperialSystemSwitch.performClick()
        val state = parameters.viewModel.state.value
        assertEquals(UnitSystem.IMPERIAL, state.unitSystem)
        assertEquals(ParametersViewState.WeightRounding.roundWeight(kilograms / 0.45359237, UnitSystem.IMPERIAL), state.startingDebtWeight, 0.001)
    }

    @Test
    fun applyingAStartingDebtInPoundsStoresItInKilograms() {
        val parameters = parameters()
        val binding = parameters.fragmentParametersBinding
        if (!binding.settingsParametersImperialSystemSwitch.isChecked) binding.settingsParametersImperialSystemSwitch.performClick()
        repeat(10) { binding.settingsParametersStartingDebtPlusButton.performClick() }
        val pounds = parameters.viewModel.state.value.startingDebtWeight
        waitUntil { binding.settingsParametersStartingDebtSlider.value == (pounds * 10).toFloat() && binding.settingsParametersApplyButton.isEnabled }
        binding.settingsParametersApplyButton.performClick()
        val user = parameters.viewModel.repositoryDependencies.userRepository
        waitUntil { Math.abs(runBlocking { user.getStartingDebtWeightInKg().first() } - pounds * 0.45359237) < 0.001 }
        waitUntil { !binding.settingsParametersApplyButton.isEnabled }
        assertEquals(pounds, parameters.viewModel.state.value.startingDebtWeight, 0.001)
    }

    @Test
    fun resettingTheCounterWithoutKeepingTheDebtClearsTheDaysErasesTheWeightsAndRestartsTheDebtToday() {
        val (repositories, _) = resetTheCounter(keepDebt = false)
        assertEquals(LocalDate.now(), runBlocking { repositories.userRepository.getStartingDateOfDebt().first() })
        assertEquals(null, runBlocking { repositories.weightRepository.getTodayWeight().first() })
    }

    @Test
    fun resettingTheCounterAndKeepingTheDebtClearsTheDaysAndKeepsTheDebtAndTheWeights() {
        val (repositories, debtBefore) = resetTheCounter(keepDebt = true)
        assertEquals(debtBefore, runBlocking { repositories.userRepository.getRemainingCaloriesInDebt().first() })
        assertEquals(70.0, runBlocking { repositories.weightRepository.getTodayWeight().first() }!!.value, 0.001)
    }

    @Test
    fun theHowDoesItWorkButtonsOpenTheirHelp() {
        val imperial = runBlocking { dashboard.viewModel.repositoryDependencies.userRepository.hasImperialSystem().first() }
        for ((button, text) in listOf(
            R.id.settings_information_how_the_method_works_button to
                if (imperial) R.string.information_how_does_the_method_work_imperial_system_text else R.string.information_how_does_the_method_work_metric_system_text,
            R.id.settings_information_how_the_app_works_button to
                if (imperial) R.string.information_how_does_the_application_work_imperial_system_text else R.string.information_how_does_the_application_work_metric_system_text,
        )) {
            settingsTab<InformationFragment>(2).requireView().findViewById<android.view.View>(button)!!.performClick()
            waitUntil { host.navController.currentDestination?.id == R.id.navigation_help }
            idle()
            val help = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<TextView>(R.id.help_text_view)!!
            assertEquals(activity.getString(text), help.text.toString())
        }
    }

    private fun resetTheCounter(keepDebt: Boolean): Pair<app.dependencies.RepositoryDependencies, Long> {
        val parameters = parameters()
        val repositories = parameters.viewModel.repositoryDependencies
        runBlocking {
            parameters.viewModel.useCaseDependencies.createCartPortionsUseCase.createCartPortions(
                1, LocalDate.now().minusDays(1).atTime(LocalTime.NOON), "Pasta", "Pasta", "", false, "g", 100.0, 900.0, foodId = 1L,
            )
            repositories.userRepository.updateRemainingCaloriesInDebt(-3600)
            repositories.weightRepository.saveTodayWeight(70.0, UnitSystem.METRIC)
        }
        val debtBefore = runBlocking { repositories.userRepository.getRemainingCaloriesInDebt().first() }
        parameters.fragmentParametersBinding.settingsParametersResetButton.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<CheckBox>(R.id.reset_counter_keep_debt_check_box)!!.isChecked = keepDebt
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { runBlocking { repositories.cartRepository.getYesterdayCartCalories().first() } == 0L }
        // the reset ends by leaving the settings
        waitUntil { host.navController.currentDestination?.id == R.id.navigation_dashboard }
        return repositories to debtBefore
    }

    private fun parameters(): ParametersFragment =
        settingsTab<ParametersFragment>(0).also { parameters -> waitUntil { parameters.viewModel.lastState != null } }

    /** The settings opened on the tab at [index], once its fragment (tagged "f<index>" by the view pager) is resumed. */
    private inline fun <reified T : androidx.fragment.app.Fragment> settingsTab(index: Int): T {
        host.navController.navigate(R.id.navigation_settings)
        idle()
        val settings = host.childFragmentManager.primaryNavigationFragment as SettingsFragment
        settings.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.settings_view_pager)!!.setCurrentItem(index, false)
        var tab: T? = null
        waitUntil { tab = settings.childFragmentManager.findFragmentByTag("f$index") as? T; tab?.isResumed == true }
        return tab!!
    }

    private fun fillTheCartAlarmScheduled(): Boolean {
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        return alarms.any { alarm -> alarm.operation?.let { shadowOf(it).requestCode } == FILL_THE_CART_REQUEST_CODE }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", condition())
    }

    private companion object {
        const val FILL_THE_CART_REQUEST_CODE = 124986
    }
}
