package com.fenmebex.repository

import android.content.Context
import app.data.ProductLocalDataSource
import app.data.StatisticsRepository
import app.data.UserLocalDataSource
import app.data.repository.CartRepository
import app.data.repository.CartSummaryRepository
import app.model.CartSummary
import chart.ChartPointItem
import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.statistics.StatisticFrequency
import dashboard.DashboardStatisticItem
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import progress.ProgressItem
import statistics.CalorieConsumedItem

/**
 * The daily summaries of the cart (calories consumed against the day's budget), written at each day change,
 * and the debt statistics built on them.
 */
class CartSummaryRepositoryImpl(
    val context: Context,
    val cartRepository: CartRepository,
    val cartSummaryLocalDataSource: ProductLocalDataSource,
    val dateTimeLocalDataSource: StatisticsRepository,
    val userLocalDataSource: UserLocalDataSource,
) : CartSummaryRepository {

    override fun observeCartSummary(date: LocalDate): Flow<CartSummary?> =
        cartSummaryLocalDataSource.observeByDate(date)

    override suspend fun updateCartSummary(date: LocalDate, caloriesConsumed: Long, caloriesBudget: Long) {
        val summary = cartSummaryLocalDataSource.observeByDate(date).first()
        if (summary == null) {
            cartSummaryLocalDataSource.insert(
                CartSummary(date = date, caloriesConsumed = caloriesConsumed, caloriesBudget = caloriesBudget)
            )
        } else {
            cartSummaryLocalDataSource.update(
                summary.copy(caloriesConsumed = caloriesConsumed, caloriesBudget = caloriesBudget)
            )
        }
    }

    // Sets the calories consumed of a day already summarised (its budget is kept)
    override suspend fun removeCartSummary(date: LocalDate, caloriesConsumed: Long) {
        val summary = cartSummaryLocalDataSource.observeByDate(date).first() ?: return
        cartSummaryLocalDataSource.update(summary.copy(caloriesConsumed = caloriesConsumed))
    }

    override suspend fun deleteCartSummaries() = cartSummaryLocalDataSource.deleteAll()

    override fun getOldestCartSummaryDate(): Flow<LocalDate?> =
        CartSummaryRepositoryImplGetOldestCartSummaryDateInlinedMapClosure(cartSummaryLocalDataSource.observeLatest())

    override fun getDashboardStatisticItems(): Flow<List<DashboardStatisticItem>> =
        dateTimeLocalDataSource.observeAvailableDates().flatMapLatest { interval ->
            CartSummaryRepositoryImplGetDashboardStatisticItemsInvokeSuspendInlinedMapClosure1x2(
                CartSummaryRepositoryImplGetDashboardStatisticItemsInvokeSuspendInlinedMapClosure1x1(
                    cartSummaryLocalDataSource.getCartSummaries(interval.start, interval.end),
                    interval,
                )
            )
        }

    override fun getCalorieConsumedItems(statisticFrequency: StatisticFrequency): Flow<List<CalorieConsumedItem>> =
        getCartSummaries(statisticFrequency).map { summaries ->
            summaries.map { CalorieConsumedItem(it.date, it.caloriesConsumed, it.caloriesBudget) }
        }

    override fun getCalorieConsumptionProgress(statisticFrequency: StatisticFrequency): Flow<ProgressItem> =
        combine(
            CartSummaryRepositoryImplGetCalorieConsumptionProgressInlinedMapClosure(getCartSummaries(statisticFrequency)),
            userLocalDataSource.dailyCaloriesBudget.map { it.toLong() },
            CartSummaryRepositoryImplGetCalorieConsumptionProgressClosure2(this),
        )

    override fun getDebtEvolutionChartPointItems(statisticFrequency: StatisticFrequency): Flow<List<ChartPointItem>> =
        combine(
            getStartingDebtCalories(),
            getPastCartSummaries(statisticFrequency),
            getCartSummaries(statisticFrequency),
            CartSummaryRepositoryImplGetDebtEvolutionChartPointItemsClosure(),
        )

    override fun getDebtEvolutionProgress(statisticFrequency: StatisticFrequency, unitSystem: UnitSystem): Flow<ProgressItem> =
        combine(
            CartSummaryRepositoryImplGetDebtEvolutionProgressInlinedMapClosure(getCartSummaries(statisticFrequency)),
            getStartingDebtCalories(),
            cartSummaryLocalDataSource.observeAll(),
            CartSummaryRepositoryImplGetDebtEvolutionProgressClosure2(unitSystem, this),
        )

    override fun getDebtRefundingChartPointItems(statisticFrequency: StatisticFrequency): Flow<List<ChartPointItem>> =
        CartSummaryRepositoryImplGetDebtRefundingChartPointItemsInlinedMapClosure(getCartSummaries(statisticFrequency))

    override fun getDebtRefundingProgress(statisticFrequency: StatisticFrequency): Flow<ProgressItem> =
        combine(
            CartSummaryRepositoryImplGetDebtRefundingProgressInlinedMapClosure(getCartSummaries(statisticFrequency)),
            getStartingDebtCalories(),
            cartSummaryLocalDataSource.observeAll(),
            CartSummaryRepositoryImplGetDebtRefundingProgressClosure2(this),
        )

    // The summaries of the period of the frequency
    private fun getCartSummaries(statisticFrequency: StatisticFrequency): Flow<List<CartSummary>> =
        dateTimeLocalDataSource.observeAverages(statisticFrequency)
            .flatMapLatest(CartSummaryRepositoryImplGetCartSummariesClosure(this))

    // The summaries of the days before the period of the frequency
    private fun getPastCartSummaries(statisticFrequency: StatisticFrequency): Flow<List<CartSummary>> =
        dateTimeLocalDataSource.observeStatistics(statisticFrequency)
            .flatMapLatest(CartSummaryRepositoryImplGetPastCartSummariesClosure(this))

    private fun getStartingDebtCalories(): Flow<Double> =
        StartingDebtCaloriesFlow(userLocalDataSource.startingDebtWeightInKg.map { it ?: 0.0 })

    companion object {

        /** The debt left from [startingDebt] once the days of [cartSummaries] are refunded (budget - consumed). */
        fun remainingAmount(cartSummaries: List<CartSummary>, startingDebt: Double): Double =
            cartSummaries.fold(startingDebt) { debt, summary ->
                debt - (summary.caloriesBudget - summary.caloriesConsumed)
            }
    }

    object FixedPointCalculator {

        /** The debt at the start of the first day of a period, from the debt before the days that precede it. */
        fun endBalanceFirstCartDate(
            beforePeriodCartSummaries: List<CartSummary>,
            beforePeriodFixedPoint: Double,
        ): Double = remainingAmount(beforePeriodCartSummaries, beforePeriodFixedPoint)
    }
}
