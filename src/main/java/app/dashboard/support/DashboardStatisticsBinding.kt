package bindings

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.fenmebex.view.widget.GaugeProgressBar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/** The binding of view_dashboard_statistics that DashboardStatisticsBindingInflater builds (inlined generated code). */
class DashboardStatisticsBinding(
    private val rootView: ConstraintLayout,
    @JvmField val dashboardStatisticItem0Date: MaterialTextView,
    @JvmField val dashboardStatisticItem0ProgressBar: GaugeProgressBar,
    @JvmField val dashboardStatisticItem1Date: MaterialTextView,
    @JvmField val dashboardStatisticItem1ProgressBar: GaugeProgressBar,
    @JvmField val dashboardStatisticItem2Date: MaterialTextView,
    @JvmField val dashboardStatisticItem2ProgressBar: GaugeProgressBar,
    @JvmField val dashboardStatisticItem3Date: MaterialTextView,
    @JvmField val dashboardStatisticItem3ProgressBar: GaugeProgressBar,
    @JvmField val dashboardStatisticItem4Date: MaterialTextView,
    @JvmField val dashboardStatisticItem4ProgressBar: GaugeProgressBar,
    @JvmField val dashboardStatisticItem5Date: MaterialTextView,
    @JvmField val dashboardStatisticItem5ProgressBar: GaugeProgressBar,
    @JvmField val dashboardStatisticItem6Date: MaterialTextView,
    @JvmField val dashboardStatisticItem6ProgressBar: GaugeProgressBar,
    @JvmField val dashboardStatisticsDivider0: View,
    @JvmField val dashboardStatisticsDivider1: View,
    @JvmField val dashboardStatisticsDivider2: View,
    @JvmField val dashboardStatisticsDivider3: View,
    @JvmField val dashboardStatisticsSeeMore: MaterialButton,
    @JvmField val dashboardStatisticsTitle: MaterialTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
