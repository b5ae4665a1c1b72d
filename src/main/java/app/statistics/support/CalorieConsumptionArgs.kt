package calorieconsumption

import android.os.Bundle
import androidx.navigation.NavArgs
import com.fenmebex.ui.statistics.StatisticFrequency

/** The statistics page's argument (what Safe Args would generate): the frequency under the key "statisticFrequency". */
data class CalorieConsumptionArgs(val frequency: StatisticFrequency) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putSerializable("statisticFrequency", frequency) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalorieConsumptionArgs =
            CalorieConsumptionArgs(bundle.getSerializable("statisticFrequency") as StatisticFrequency)
    }
}
