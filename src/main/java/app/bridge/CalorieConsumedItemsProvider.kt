/*
 * Contract for a flow of calorie consumed item lists for a given statistic frequency.
 */
package app.bridge

import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.Flow
import statistics.CalorieConsumedItem

/**
 * Provides calorie consumed items.
 */
interface CalorieConsumedItemsProvider {
    fun calorieConsumedItems(statisticFrequency: StatisticFrequency): Flow<List<CalorieConsumedItem>>
}
