package app.data.repository

import com.fenmebex.ui.statistics.StatisticFrequency
import com.fenmebex.ui.statistics.StatisticMode
import kotlinx.coroutines.flow.Flow

/** The statistics screen's chosen mode and frequency. */
interface StatisticRepository {
    fun getStatisticMode(): Flow<StatisticMode>
    fun getStatisticFrequency(): Flow<StatisticFrequency>
    suspend fun setStatisticMode(statisticMode: StatisticMode)
    suspend fun setStatisticFrequency(statisticFrequency: StatisticFrequency)
}
