package refunding

import android.os.Bundle
import androidx.navigation.NavArgs
import com.fenmebex.ui.statistics.StatisticFrequency

/** The statistics page's argument (what Safe Args would generate): the frequency under the key "statisticFrequency". */
data class StatisticsDebtRefundingArgs(val statisticFrequency: StatisticFrequency) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putSerializable("statisticFrequency", statisticFrequency) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatisticsDebtRefundingArgs =
            StatisticsDebtRefundingArgs(bundle.getSerializable("statisticFrequency") as StatisticFrequency)
    }
}
