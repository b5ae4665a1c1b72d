/*
 * Exposes the statistic mode and frequency as flows, with suspend setters that persist each choice
 * separately.
 */
package app.data

import kotlinx.coroutines.flow.Flow
import com.fenmebex.ui.statistics.StatisticFrequency
import com.fenmebex.ui.statistics.StatisticMode

interface StatisticDataSource {

    fun getStatisticFrequency(): Flow<StatisticFrequency>

    fun getStatisticMode(): Flow<StatisticMode>

    suspend fun setStatisticMode(statisticMode: StatisticMode)

    suspend fun setStatisticFrequency(statisticFrequency: StatisticFrequency)
}
