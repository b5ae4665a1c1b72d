/*
 * Builds a StatisticsDebtEvolutionFragment whose arguments carry the chosen StatisticFrequency
 * under the key "statisticFrequency", the same name the fragment reads back through navArgs.
 */
package com.fenmebex.ui.statistics.debt.evolution

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.fenmebex.ui.statistics.StatisticFrequency
import rd.StatisticFragmentFactory
import java.io.Serializable

internal class DebtEvolutionFragmentFactory(fragment: Fragment) : StatisticFragmentFactory(fragment) {

    override fun createFragment(frequency: StatisticFrequency): Fragment {
        val fragment = StatisticsDebtEvolutionFragment()
        val bundle = Bundle()
        // The check is made on the class, not on the value, so the same branch is taken on every
        // call. An enum type is Serializable, so it lands in the second branch.
        if (Parcelable::class.java.isAssignableFrom(StatisticFrequency::class.java)) {
            bundle.putParcelable("statisticFrequency", frequency as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(StatisticFrequency::class.java)) {
                throw UnsupportedOperationException(
                    StatisticFrequency::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("statisticFrequency", frequency)
        }
        fragment.arguments = bundle
        return fragment
    }
}
