package vc

import android.view.View
import com.fenmebex.ui.statistics.StatisticMode
import com.fenmebex.ui.statistics.StatisticsFragment

/** The calorie-consumption mode button (a lambda the shrinker merged; [id] is its lambda id). */
class ModeClickListener(private val fragment: StatisticsFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.setStatisticMode(StatisticMode.CALORIE_CONSUMPTION, true)
}

/** The weight-evolution mode button (a merged lambda). */
class FrequencyClickListener(private val fragment: StatisticsFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.setStatisticMode(StatisticMode.WEIGHT_EVOLUTION, true)
}
