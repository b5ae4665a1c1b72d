/*
 * Exposes cart counts and calorie totals for a date from cartSource. It also offers variants that
 * follow the dates emitted by the dispatchers flows. flatMapLatest cancels the inner flow for the
 * previous date when a new date arrives, so only values for the latest date are emitted.
 */
package com.fenmebex.repository

import app.data.DiaryLocalDataSource
import app.data.StatisticsRepository
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import app.data.repository.CartRepository

class CartRepositoryImpl(
    val cartSource: DiaryLocalDataSource,
    val dispatchers: StatisticsRepository
) : CartRepository {

    override fun getCartCount(date: LocalDate): Flow<Int> {
        return cartSource.observeCartCount(date)
    }

    override fun getTodayCartCount(): Flow<Int> {
        return dispatchers.frequencyState().flatMapLatest { date ->
            getCartCount(date)
        }
    }

    /**
     * Returns the concrete CartCaloriesFlow. Each collection re-collects observeCartPortions for
     * this date.
     */
    override fun getCartCalories(date: LocalDate): CartCaloriesFlow {
        val fields = cartSource.observeCartPortions(date)
        return CartCaloriesFlow(fields)
    }

    override fun getTodayCartCalories(): Flow<Long> {
        return dispatchers.frequencyState().flatMapLatest { date ->
            getCartCalories(date)
        }
    }

    /**
     * Same as the previous method, except that the dates come from observeYesterdayDate instead of
     * frequencyState.
     */
    override fun getYesterdayCartCalories(): Flow<Long> {
        return dispatchers.observeYesterdayDate().flatMapLatest { date ->
            getCartCalories(date)
        }
    }
}
