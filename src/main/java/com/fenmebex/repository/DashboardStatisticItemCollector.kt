/*
 * Turns each list of cart summaries into dashboard items, one per summary in the same order. Each
 * item's value is the consumed share of the budget as a percentage, rounded to two decimals.
 */
package com.fenmebex.repository

import dashboard.DashboardStatisticItem
import app.model.CartSummary
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import java.math.BigDecimal
import java.math.RoundingMode

class DashboardStatisticItemCollector(
    private val downstream: FlowCollector<List<DashboardStatisticItem>>,
) : FlowCollector<List<CartSummary>> {

    override suspend fun emit(value: List<CartSummary>) {
        downstream.emit(
            value.map { summary: CartSummary ->
                val progress = (if (summary.caloriesBudget > 0) {
                    summary.caloriesConsumed.toDouble() / summary.caloriesBudget * 100
                } else {
                    0.0
                })

                DashboardStatisticItem(
                    date = summary.date,
                    value = try {
                        // HALF_EVEN to two places; if valueOf throws, the item gets 0, so the
                        // output still has one item per summary.
                        BigDecimal.valueOf(progress).setScale(2, RoundingMode.HALF_EVEN)
                            .toDouble()
                    } catch (e: NumberFormatException) {
                        Logger.instance.error(e, "Unable to round '$progress' to double with scale 2")
                        0.0
                    },
                )
            }
        )
    }
}
