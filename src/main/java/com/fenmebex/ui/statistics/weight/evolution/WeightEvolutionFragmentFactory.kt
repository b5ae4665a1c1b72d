/*
 * Builds a weight-evolution statistics fragment for a frequency and stores that frequency in the
 * fragment's arguments under the key statisticFrequency.
 */
package com.fenmebex.ui.statistics.weight.evolution

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.fenmebex.ui.statistics.StatisticFrequency
import java.io.Serializable
import rd.StatisticFragmentFactory

class WeightEvolutionFragmentFactory(
    fragment: Fragment,
) : StatisticFragmentFactory(fragment) {
    override fun createFragment(frequency: StatisticFrequency): Fragment {
        val fragment: Fragment = StatisticsWeightEvolutionFragment()
        val bundle = Bundle()
        // The check looks at the class, not the value, so every frequency takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(StatisticFrequency::class.java)) {
            bundle.putParcelable("statisticFrequency", frequency as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(StatisticFrequency::class.java)) {
                // Thrown only when the frequency type is neither Parcelable nor Serializable; an
                // enum passes the Serializable check.
                throw UnsupportedOperationException(
                    StatisticFrequency::class.java.name
                        .plus(" must implement Parcelable or Serializable or must be an Enum.")
                )
            }
            bundle.putSerializable("statisticFrequency", frequency)
        }
        fragment.arguments = bundle
        return fragment
    }
}
