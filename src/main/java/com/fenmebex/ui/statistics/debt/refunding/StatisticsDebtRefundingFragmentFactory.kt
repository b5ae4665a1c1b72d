/*
 * Creates a new refunding statistics fragment for a given frequency and packs the frequency into
 * its argument bundle, so the fragment's navArgs can read it back.
 */
package com.fenmebex.ui.statistics.debt.refunding

import androidx.fragment.app.Fragment
import com.fenmebex.ui.statistics.StatisticFrequency
import refunding.StatisticsDebtRefundingArgs
import rd.StatisticFragmentFactory

class StatisticsDebtRefundingFragmentFactory(fragment: Fragment) :
    StatisticFragmentFactory(fragment) {

    override fun createFragment(frequency: StatisticFrequency): Fragment {
        return StatisticsDebtRefundingFragment().apply {
            arguments = StatisticsDebtRefundingArgs(frequency).toBundle()
        }
    }
}
