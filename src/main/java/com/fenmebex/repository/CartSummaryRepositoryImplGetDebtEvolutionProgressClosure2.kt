/*
 * Builds the evolution progress item: the share of the starting debt already covered, a calorie
 * figure converted to weight and rounded, and its unit label. The converted value is rounded
 * twice, first to two decimals for display, then to a whole number that picks the pound plural
 * form; each rounding failure is logged and yields zero.
 */
package com.fenmebex.repository

import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import app.model.CartSummary
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.absoluteValue
import logging.Logger
import numbers.round
import progress.ProgressItem

internal class CartSummaryRepositoryImplGetDebtEvolutionProgressClosure2(
    private val unitSystem: UnitSystem,
    private val repository: CartSummaryRepositoryImpl,
) : suspend (Double, Double, List<CartSummary>) -> ProgressItem {
    override suspend fun invoke(
        weightChange: Double,
        startingDebt: Double,
        cartSummaries: List<CartSummary>,
    ): ProgressItem {
        val remaining = CartSummaryRepositoryImpl.remainingAmount(cartSummaries, startingDebt)
        // Percent covered: a starting debt of 1000 with 250 remaining gives 75.0. A starting debt
        // of zero or less yields 0.0, so there is no division by zero.
        val percent = if (startingDebt > 0) (((startingDebt - remaining) / startingDebt) * 100).round() else 0.0
        val caloriesPerUnit = if (unitSystem == UnitSystem.METRIC) {
            // Number of calories counted for 1 kilogram.
            7000
        } else {
            // Number of calories counted for 1 pound.
            3200
        }
        // Converts the calorie amount to the weight unit of the unit system.
        val debtInPounds = -weightChange / caloriesPerUnit
        // debtInPounds flips the sign of weightChange, so -14000 in metric becomes 2.0. It is kept
        // to two decimals with half-even rounding, and "#0.0#" then prints it as "2.0".
        val currentValueRounded = try {
            BigDecimal.valueOf(debtInPounds).setScale(2, RoundingMode.HALF_EVEN).toDouble()
        } catch (exception: NumberFormatException) {
            Logger.logError(
                exception,
                "Unable to round '" + debtInPounds + "' to double with scale 2",
            )
            0.0
        }
        return ProgressItem(
            percent,
            repository.context.getString(R.string.statistics_progress),
            DecimalFormat("#0.0#").format(currentValueRounded) ?: "",
            (
                try {
                    BigDecimal.valueOf(currentValueRounded).setScale(0, RoundingMode.HALF_EVEN).toInt()
                } catch (exception: NumberFormatException) {
                    Logger.logError(
                        exception,
                        "Unable to round double %f to integer",
                        currentValueRounded,
                    )
                    0
                }
            ).let { roundedValue ->
                if (unitSystem == UnitSystem.METRIC) {
                    repository.context.getString(R.string.generic_unit_kg)
                } else {
                    // The plural count uses the absolute rounded value, and 0 is replaced by 1, so
                    // -3 selects the form for 3.
                    repository.context.resources.getQuantityString(
                        R.plurals.lbs,
                        roundedValue.absoluteValue.takeIf { it != 0 } ?: 1,
                    )
                }
            },
        )
    }
}
