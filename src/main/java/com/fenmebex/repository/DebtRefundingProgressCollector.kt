/*
 * Emits the mean of budget minus consumed for each list: summaries at 200 and -100 give 50.0. An
 * empty list emits 0.0 instead of dividing by zero.
 */
package com.fenmebex.repository

import app.model.CartSummary
import kotlinx.coroutines.flow.FlowCollector

class DebtRefundingProgressCollector(
    private val downstream: FlowCollector<Double>,
) : FlowCollector<List<CartSummary>> {
    override suspend fun emit(value: List<CartSummary>) {
        var avg = 0.0
        if (value.isNotEmpty()) {
            value.forEach { summary ->
                avg += (summary.caloriesBudget - summary.caloriesConsumed).toDouble()
            }
            avg /= value.size.toDouble()
        }
        downstream.emit(avg)
    }
}
