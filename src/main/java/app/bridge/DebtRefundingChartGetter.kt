/*
 * Streams debt refunding chart points for a chosen statistic frequency, returning
 * CartSummaryRepository's Flow unchanged. The frequency is the only input; unlike the weight
 * evolution chart, no unit system is passed. The frequency goes to Logger.e before the Flow is
 * returned.
 */
package app.bridge

import app.data.repository.CartSummaryRepository
import chart.ChartPointItem
import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.Flow
import logging.Logger

class DebtRefundingChartGetter(
    private val repository: CartSummaryRepository,
) : DebtRefundingChartProvider {
    override fun getDebtRefundingChartPoints(
        statisticFrequency: StatisticFrequency
    ): Flow<List<ChartPointItem>> {
        Logger.e("Get debt refunding chart point items for statistic frequency: $statisticFrequency")
        return repository.getDebtRefundingChartPointItems(statisticFrequency)
    }
}
