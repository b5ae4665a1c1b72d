package c7

import android.view.View
import com.fenmebex.ui.statistics.StatisticMode
import com.fenmebex.ui.statistics.StatisticsFragment

/** The debt-evolution mode button (a lambda the shrinker merged; [id] is its lambda id). */
class DebtClickListener(private val fragment: StatisticsFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.setStatisticMode(StatisticMode.DEBT_EVOLUTION, true)
}
