package app.data.repository

import app.data.StatisticDataSource
import com.fenmebex.ui.statistics.StatisticFrequency
import com.fenmebex.ui.statistics.StatisticMode
import kotlinx.coroutines.flow.Flow

/** The statistics screen's chosen mode and frequency, kept by the statistic data source. */
class StatisticRepositoryImpl(
    val statisticDataSource: StatisticDataSource,
) : StatisticRepository {

    override fun getStatisticMode(): Flow<StatisticMode> = statisticDataSource.getStatisticMode()

    override fun getStatisticFrequency(): Flow<StatisticFrequency> = statisticDataSource.getStatisticFrequency()

    override suspend fun setStatisticMode(statisticMode: StatisticMode) = statisticDataSource.setStatisticMode(statisticMode)

    override suspend fun setStatisticFrequency(statisticFrequency: StatisticFrequency) =
        statisticDataSource.setStatisticFrequency(statisticFrequency)
}
