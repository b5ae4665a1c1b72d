package q1

import com.fenmebex.R
import com.fenmebex.ui.statistics.StatisticsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Titles the seven frequency tabs. */
class StatisticTabConfigurator(private val fragment: StatisticsFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(TITLES[position])
    }

    private companion object {
        val TITLES = intArrayOf(
            R.string.statistics_frequency_seven_days, R.string.statistics_frequency_fifteen_days,
            R.string.statistics_frequency_one_month, R.string.statistics_frequency_three_months,
            R.string.statistics_frequency_six_months, R.string.statistics_frequency_year, R.string.statistics_frequency_all,
        )
    }
}
