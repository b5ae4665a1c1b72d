/*
 * Implements DebtEvolutionItemsProvider by logging the frequency and returning
 * CartSummaryRepository's flow of chart points for it.
 */
package app.bridge

import chart.ChartPointItem
import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.data.repository.CartSummaryRepository

/**
 * Provides debt evolution items.
 */
internal class DebtEvolutionItemsAdapter(
    private val statisticsRepository: CartSummaryRepository,
) : DebtEvolutionItemsProvider {

    override fun debtEvolutionItems(statisticFrequency: StatisticFrequency): Flow<List<ChartPointItem>> {
        Logger.e("Get debt evolution chart point items for statistic frequency: $statisticFrequency")
        // The flow is returned unchanged, so each collector sees exactly what the repository
        // emits.
        return statisticsRepository.getDebtEvolutionChartPointItems(statisticFrequency)
    }
}
