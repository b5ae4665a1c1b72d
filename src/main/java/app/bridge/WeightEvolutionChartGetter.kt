/*
 * Streams weight evolution chart points for a statistic frequency and unit system, forwarding both
 * to WeightRepository. Unlike DebtRefundingChartGetter, it takes a unit system. It returns the
 * repository's Flow unchanged after both arguments are passed to Logger.e.
 */
package app.bridge

import app.data.repository.WeightRepository
import chart.ChartPointItem
import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.Flow
import logging.Logger

class WeightEvolutionChartGetter(
    private val repository: WeightRepository,
) : WeightEvolutionChartProvider {
    override fun getWeightEvolutionChartPoints(
        statisticFrequency: StatisticFrequency,
        unitSystem: UnitSystem,
    ): Flow<List<ChartPointItem>> {
        Logger.e("Get weight evolution chart point items for statistic frequency: $statisticFrequency and unit system: $unitSystem")
        return repository.getWeightEvolutionChartPointItems(statisticFrequency, unitSystem)
    }
}
