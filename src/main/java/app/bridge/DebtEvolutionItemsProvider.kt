/*
 * Contract for a flow of debt evolution chart points for a given statistic frequency.
 */
package app.bridge

import chart.ChartPointItem
import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.Flow

/**
 * Provides debt evolution items.
 */
interface DebtEvolutionItemsProvider {
    fun debtEvolutionItems(statisticFrequency: StatisticFrequency): Flow<List<ChartPointItem>>
}
