/*
 * Builds the calorie progress item from the consumed calories and the budget. It holds the
 * consumed-to-budget percentage passed through toProgressValue, an average label, the consumed
 * calories rounded to a whole number, and a kcal-per-day unit. The strings come from the
 * repository's context.
 */
package com.fenmebex.repository

import com.fenmebex.R
import logging.Logger
import numbers.toProgressValue
import progress.ProgressItem
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class CartSummaryRepositoryImplGetCalorieConsumptionProgressClosure2 constructor(private val repository: CartSummaryRepositoryImpl) :
    suspend (Double, Long) -> ProgressItem {
    override suspend operator fun invoke(consumedCalories: Double, caloriesBudget: Long): ProgressItem {
        // A budget of zero or less gives 0 rather than dividing by zero. For example, 1500
        // consumed of 2000 gives 75.0 before toProgressValue.
        val progress: Double = ((if (caloriesBudget > 0) consumedCalories / caloriesBudget * 100 else 0.0))
            .toProgressValue()

        val label: String = repository.context.getString(R.string.statistics_average)
        var consumedCaloriesInt = 0
        try {
            // HALF_EVEN sends ties to the even neighbour, so 1500.5 gives 1500 and 1501.5 gives
            // 1502.
            consumedCaloriesInt = BigDecimal.valueOf(consumedCalories)
                .setScale(0, RoundingMode.HALF_EVEN).toInt()
        } catch (e: NumberFormatException) {
            // If the rounding throws, the value keeps its starting 0.
            Logger.instance.error(e, "Unable to round double %f to integer", consumedCalories)
        }
        val value: String = DecimalFormat("#").format(consumedCaloriesInt) ?: ""
        val unit: String = repository.context.getString(R.string.generic_unit_kcal_by_day)
        return ProgressItem(progress = progress, label = label, value = value, unit = unit)
    }
}
