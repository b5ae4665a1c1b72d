package app.data.repository

import app.model.CartSummary
import chart.ChartPointItem
import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.statistics.StatisticFrequency
import dashboard.DashboardStatisticItem
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import progress.ProgressItem
import statistics.CalorieConsumedItem

/** The daily summaries of the cart (calories consumed and budget), the debt statistics built on them. */
interface CartSummaryRepository {
    fun observeCartSummary(date: LocalDate): Flow<CartSummary?>
    suspend fun updateCartSummary(date: LocalDate, caloriesConsumed: Long, caloriesBudget: Long)
    suspend fun removeCartSummary(date: LocalDate, caloriesConsumed: Long)
    suspend fun deleteCartSummaries()
    fun getOldestCartSummaryDate(): Flow<LocalDate?>
    fun getDashboardStatisticItems(): Flow<List<DashboardStatisticItem>>
    fun getCalorieConsumedItems(statisticFrequency: StatisticFrequency): Flow<List<CalorieConsumedItem>>
    fun getCalorieConsumptionProgress(statisticFrequency: StatisticFrequency): Flow<ProgressItem>
    fun getDebtEvolutionChartPointItems(statisticFrequency: StatisticFrequency): Flow<List<ChartPointItem>>
    fun getDebtEvolutionProgress(statisticFrequency: StatisticFrequency, unitSystem: UnitSystem): Flow<ProgressItem>
    fun getDebtRefundingChartPointItems(statisticFrequency: StatisticFrequency): Flow<List<ChartPointItem>>
    fun getDebtRefundingProgress(statisticFrequency: StatisticFrequency): Flow<ProgressItem>
}
