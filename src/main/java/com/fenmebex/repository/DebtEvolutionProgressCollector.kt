/*
 * Reduces each summary list to the total of budget minus consumed calories, giving 0.0 for an
 * empty list. For example, budgets 2000 and 2000 with consumption 1800 and 2300 give 200 - 300 =
 * -100.
 */
package com.fenmebex.repository

import app.model.CartSummary
import kotlinx.coroutines.flow.FlowCollector

class DebtEvolutionProgressCollector(
    private val downstream: FlowCollector<Double>,
) : FlowCollector<List<CartSummary>> {

    override suspend fun emit(value: List<CartSummary>) {
        downstream.emit(
            value.fold(0.0) { acc, cartSummary ->
                acc + (cartSummary.caloriesBudget - cartSummary.caloriesConsumed)
            }
        )
    }
}
