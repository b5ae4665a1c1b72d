/*
 * Maps each emitted list to chart points, one per summary and in the same order, using its date
 * and budget minus consumed. A budget of 2000 with 1800 consumed gives 200.0.
 */
package com.fenmebex.repository

import chart.ChartPointItem
import app.model.CartSummary
import kotlinx.coroutines.flow.FlowCollector

class DebtRefundingChartPointItemsCollector(
    private val downstream: FlowCollector<List<ChartPointItem>>,
) : FlowCollector<List<CartSummary>> {
    override suspend fun emit(value: List<CartSummary>) {
        downstream.emit(
            value.map { cartSummary ->
                ChartPointItem(
                    cartSummary.date,
                    (cartSummary.caloriesBudget - cartSummary.caloriesConsumed).toDouble(),
                )
            },
        )
    }
}
