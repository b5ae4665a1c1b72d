/*
 * Contract for a Flow of debt refunding chart points for one StatisticFrequency, with no unit
 * system.
 */
package app.bridge

import chart.ChartPointItem
import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.Flow

interface DebtRefundingChartProvider {
    fun getDebtRefundingChartPoints(
        statisticFrequency: StatisticFrequency,
    ): Flow<List<ChartPointItem>>
}
