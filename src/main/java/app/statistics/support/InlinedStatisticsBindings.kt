package databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.fenmebex.ui.statistics.StatisticProgressGauge
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView

/** The statistics content binding the inlined bind code builds (the fragment itself uses the generated one). */
class LayoutStatisticsContentBinding(
    private val rootView: View,
    @JvmField val statisticsTabs: TabLayout,
    @JvmField val statisticsViewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** The statistics progress binding the inlined bind code builds (the fragment itself uses the generated one). */
class LayoutStatisticsProgressBinding(
    private val rootView: View,
    @JvmField val statisticsAddWeightButton: MaterialButton,
    @JvmField val statisticsProgressGauge: StatisticProgressGauge,
    @JvmField val statisticsProgressLabel: MaterialTextView,
    @JvmField val statisticsProgressUnit: MaterialTextView,
    @JvmField val statisticsProgressValue: MaterialTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
