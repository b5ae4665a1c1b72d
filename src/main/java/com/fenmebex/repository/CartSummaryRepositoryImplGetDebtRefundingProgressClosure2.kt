/*
 * Builds the average progress item. The percent is computed as in the evolution item, and the
 * weightChange argument is shown as whole kilocalories per day. The value is only rounded; no unit
 * conversion happens.
 */
package com.fenmebex.repository

import com.fenmebex.R
import app.model.CartSummary
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import logging.Logger
import numbers.round
import progress.ProgressItem

internal class CartSummaryRepositoryImplGetDebtRefundingProgressClosure2(
    private val repository: CartSummaryRepositoryImpl,
) : suspend (Double, Double, List<CartSummary>) -> ProgressItem {
    override suspend fun invoke(
        weightChange: Double,
        startingDebt: Double,
        cartSummaries: List<CartSummary>,
    ): ProgressItem {
        val remaining = CartSummaryRepositoryImpl.remainingAmount(cartSummaries, startingDebt)
        val percent = if (startingDebt > 0) (((startingDebt - remaining) / startingDebt) * 100).round() else 0.0
        val title = repository.context.getString(R.string.statistics_average)
        val format = DecimalFormat("#")
        val kcalValueRounded = try {
            // Half-even rounding sends 2.5 to 2 and 3.5 to 4. A failure is logged and shows 0.
            BigDecimal.valueOf(weightChange).setScale(0, RoundingMode.HALF_EVEN).toInt()
        } catch (exception: NumberFormatException) {
            Logger.logError(
                exception,
                "Unable to round double %f to integer",
                weightChange,
            )
            0
        }
        // The pattern "#" prints the integer with no grouping and no decimals, so 1250 prints as
        // "1250".
        val kcalValue = format.format(kcalValueRounded) ?: ""
        val kcalUnit = repository.context.getString(R.string.generic_unit_kcal_by_day)
        return ProgressItem(percent, title, kcalValue, kcalUnit)
    }
}
