package app.statistics.gauge

import android.view.View
import com.fenmebex.ui.statistics.StatisticMode
import com.fenmebex.ui.statistics.StatisticsFragment
import com.fenmebex.ui.statistics.weight.add.AddWeightDialogFragment

/** The progress panel's add-weight button: shows the add-weight dialog (a lambda the shrinker merged). */
class GaugeClickListener(private val fragment: StatisticsFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        AddWeightDialogFragment().show(fragment.childFragmentManager, "AddWeightDialogFragment")
    }
}

/** The debt-refunding mode button (a merged lambda). */
class GaugeRefundClickListener(private val fragment: StatisticsFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.setStatisticMode(StatisticMode.DEBT_REFUNDING, true)
}
