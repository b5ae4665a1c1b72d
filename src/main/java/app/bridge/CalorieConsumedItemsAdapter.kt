/*
 * Implements CalorieConsumedItemsProvider by logging the requested frequency and returning
 * CartSummaryRepository's flow of calorie consumed items for it.
 */
package app.bridge

import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.data.repository.CartSummaryRepository
import statistics.CalorieConsumedItem

/**
 * Provides calorie consumed items.
 */
internal class CalorieConsumedItemsAdapter(
    private val statisticsRepository: CartSummaryRepository,
) : CalorieConsumedItemsProvider {

    override fun calorieConsumedItems(statisticFrequency: StatisticFrequency): Flow<List<CalorieConsumedItem>> {
        Logger.e("Get calorie consumed items for statistic frequency: $statisticFrequency")
        // The flow is returned unchanged, so its emissions and cancellation behave as the
        // repository's flow does.
        return statisticsRepository.getCalorieConsumedItems(statisticFrequency)
    }
}
