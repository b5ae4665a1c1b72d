package com.fenmebex.statistics

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import chart.ChartPointItem
import com.fenmebex.R
import com.fenmebex.domain.Gender
import com.fenmebex.ui.statistics.StatisticMode
import com.fenmebex.ui.statistics.StatisticsFragment
import com.fenmebex.ui.statistics.base.LineChartView
import com.fenmebex.ui.main.MainActivity
import java.time.LocalDate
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    @Before
    fun start() {
        com.fenmebex.persistence.Databases.forgetAppInstances()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idle()
    }

    @Test
    fun debtEvolutionChartHoldsOnePointPerSummarisedDay() {
        val statistics = open()
        // the day change writes one summary per past day (consumed, budget)
        listOf(3L to 2500L, 2L to 2300L, 1L to 1800L).forEach { (daysAgo, consumed) ->
            runBlocking {
                statistics.viewModel.repositoryDependencies.cartSummaryRepository
                    .updateCartSummary(LocalDate.now().minusDays(daysAgo), consumed, 2000L)
            }
        }
        statistics.fragmentStatisticsBinding.statisticsModeDebtEvolutionButton.performClick()
        waitUntil { chart(statistics, R.id.statistics_debt_evolution_line_chart)?.data?.getEntryCount() == 3 }
        val entries = chart(statistics, R.id.statistics_debt_evolution_line_chart)!!.data!!.getDataSetByIndex(0).getEntries()
        // each point is the debt at the start of its day: 0, then +500, then +300
        assertEquals(listOf(0f, 500f, 800f), entries.map { it.y })
        // each axis label names its point's day (as Float epoch millis, these days' starts fall minutes early)
        val chart = chart(statistics, R.id.statistics_debt_evolution_line_chart)!!
        chart.setChartPointItems(listOf(ChartPointItem(LocalDate.of(2026, 12, 6), 0.0), ChartPointItem(LocalDate.of(2026, 12, 7), 500.0)))
        assertEquals(listOf("Dec 6", "Dec 7"), chart.data!!.getDataSetByIndex(0).getEntries().map { chart.xAxis.valueFormatter.getAxisLabel(it.x, chart.xAxis) })
    }

    @Test
    fun weightAddedInPoundsIsStoredInKilogramsAndCharted() {
        val statistics = open()
        val useCases = statistics.viewModel.useCaseDependencies
        runBlocking { useCases.setUserSettingsUseCase.setUserSettings(10.0, 2000, Gender.MAN, false, true) }
        statistics.fragmentStatisticsBinding.statisticsModeWeightEvolutionButton.performClick()
        statistics.layoutStatisticsProgressBinding.statisticsAddWeightButton.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.add_weight_input)!!.setText("220")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { runBlocking { useCases.getTodayWeightUseCase.getTodayWeight().first() } != null }
        assertEquals(220 * 0.45359237, runBlocking { useCases.getTodayWeightUseCase.getTodayWeight().first() }!!.value, 0.01)
        waitUntil { chart(statistics, R.id.statistics_weight_evolution_line_chart)?.data?.getEntryCount() == 1 }
        assertEquals(220f, chart(statistics, R.id.statistics_weight_evolution_line_chart)!!.data!!.getDataSetByIndex(0).getEntries()[0].y, 0.01f)
    }

    @Test
    fun chosenModePersistsAcrossANewFragment() {
        val first = open()
        first.fragmentStatisticsBinding.statisticsModeDebtRefundingButton.performClick()
        waitUntil { runBlocking { first.viewModel.repositoryDependencies.statisticRepository.getStatisticMode().first() } == StatisticMode.DEBT_REFUNDING }
        host.navController.navigate(R.id.navigation_dashboard)
        idle()
        val second = open()
        waitUntil { second.fragmentStatisticsBinding.statisticsModeDebtRefundingButton.isSelected }
        assertTrue(!second.fragmentStatisticsBinding.statisticsModeCalorieConsumptionButton.isSelected)
    }

    private fun open(): StatisticsFragment {
        host.navController.navigate(R.id.navigation_statistics)
        idle()
        return host.childFragmentManager.primaryNavigationFragment as StatisticsFragment
    }

    private fun chart(statistics: StatisticsFragment, id: Int): LineChartView? =
        statistics.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<LineChartView>(id) }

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
