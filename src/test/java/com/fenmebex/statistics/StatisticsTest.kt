package com.fenmebex.statistics

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.fenmebex.R
import com.fenmebex.domain.Gender
import com.fenmebex.ui.statistics.StatisticFrequency
import com.fenmebex.ui.statistics.StatisticMode
import com.fenmebex.ui.statistics.StatisticsFragment
import com.fenmebex.ui.statistics.base.LineChartView
import com.fenmebex.ui.main.MainActivity
import java.time.LocalDate
import java.time.LocalTime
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
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idle()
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
