package app.data

import com.fenmebex.repository.local.StatisticFrequencyFlow
import com.fenmebex.repository.local.StatisticModeFlow
import com.fenmebex.ui.statistics.StatisticFrequency
import com.fenmebex.ui.statistics.StatisticMode

interface StatisticDataSource {

    fun observeStatisticFrequency(): StatisticFrequencyFlow

    fun observeStatisticMode(): StatisticModeFlow

    suspend fun setStatisticMode(statisticMode: StatisticMode)

    suspend fun setStatisticFrequency(statisticFrequency: StatisticFrequency)
}
