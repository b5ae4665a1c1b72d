/*
 * Builds a new StatisticsCalorieConsumptionFragment for each StatisticFrequency it is asked about,
 * with that frequency stored in the fragment's arguments.
 */
package com.fenmebex.ui.statistics.calorie.consumption

import androidx.fragment.app.Fragment
import com.fenmebex.ui.statistics.StatisticFrequency
import rd.StatisticFragmentFactory

class CalorieConsumptionFragmentFactory(
    fragment: Fragment,
) : StatisticFragmentFactory(fragment = fragment) {
    override fun createFragment(frequency: StatisticFrequency): Fragment {
        return StatisticsCalorieConsumptionFragment.newInstance(statisticFrequency = frequency)
    }
}
