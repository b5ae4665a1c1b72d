package rd

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenmebex.ui.statistics.StatisticFrequency

/** The statistics pager's adapter: one page per statistic frequency, made by the mode's factory. */
abstract class StatisticFragmentFactory(fragment: Fragment) : FragmentStateAdapter(fragment) {

    abstract fun createFragment(frequency: StatisticFrequency): Fragment

    override fun getItemCount(): Int = StatisticFrequency.values().size

    override fun createFragment(position: Int): Fragment = createFragment(frequencyAt(position))

    fun frequencyAt(position: Int): StatisticFrequency = StatisticFrequency.values()[position]

    fun positionOf(frequency: StatisticFrequency): Int = frequency.ordinal
}
