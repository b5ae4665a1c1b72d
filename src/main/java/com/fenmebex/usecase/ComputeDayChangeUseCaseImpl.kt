/*
 * Settles calorie accounting for each day from the stored last seen date up to, but not including,
 * the selected date. runUnitAction reads the selected date, the last seen date and the daily
 * budget, then builds the list of days to settle. computeDayChange adds each day's calories over
 * or under budget to the remaining debt and writes a cart summary for that day. The last seen date
 * is updated on every run, even when no day was settled.
 */
package com.fenmebex.usecase

import app.bridge.UnitAction
import app.data.repository.CalorieBudgetRepository
import app.data.repository.CartRepository
import app.data.repository.CartSummaryRepository
import app.data.repository.DateRepository
import app.data.repository.SelectedDateRepository
import logging.Logger
import java.time.LocalDate
import kotlinx.coroutines.flow.first

class ComputeDayChangeUseCaseImpl(
    private val cartRepository: CartRepository,
    private val dayChangeRepository: CartSummaryRepository,
    private val lastDayChangeRepository: SelectedDateRepository,
    private val dateRepository: DateRepository,
    private val calorieBudgetRepository: CalorieBudgetRepository
) : UnitAction {
    override suspend fun runUnitAction() {
        val today = lastDayChangeRepository.observeSelectedDate().first()
        // When no last seen date is stored, today is used, so the loop below adds nothing.
        val lastDayChange = dateRepository.lastSeenDate.first() ?: today
        var calorieBudget = calorieBudgetRepository.getDailyCaloriesBudget().first()
        Logger.e("Last day change was on $lastDayChange and today is $today")

        val datesToCompute = ArrayList<LocalDate>()
        var date = lastDayChange
        // Today is excluded, e.g. last seen Monday and today Thursday gives Monday, Tuesday and
        // Wednesday. A last seen date after today gives an empty list.
        while (date.isBefore(today)) {
            datesToCompute.add(date)
            date = date.plusDays(1)
        }
        if (datesToCompute.isNotEmpty()) {
            computeDayChange(datesToCompute, calorieBudget)
            // The new-day flag is set only when at least one day was settled.
            dateRepository.setIsNewDay(true)
        }
        dateRepository.updateLastSeenDate()
    }

    suspend fun computeDayChange(datesToCompute: ArrayList<LocalDate>, calorieBudget: Long) {
        for (date in datesToCompute) {
            val calorieConsumed = cartRepository.getCartCalories(date).first()
            Logger.e("Compute day changes for $date with $calorieConsumed calories consumed and $calorieBudget calories budget)")
            // With a budget of 2000, 2300 consumed adds 300 and 1800 consumed adds -200. The
            // budget read once in runUnitAction applies to every day in the list.
            calorieBudgetRepository.updateRemainingCaloriesInDebt(calorieConsumed - calorieBudget)
            dayChangeRepository.updateCartSummary(date, calorieConsumed, calorieBudget)
        }
    }
}
