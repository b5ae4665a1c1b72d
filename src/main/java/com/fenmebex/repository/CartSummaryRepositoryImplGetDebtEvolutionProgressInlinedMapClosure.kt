/*
 * Flow stage that maps each upstream summary list through DebtEvolutionProgressCollector to one
 * Double, the list's summed budget-minus-consumed calories.
 */
package com.fenmebex.repository

import app.model.CartSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartSummaryRepositoryImplGetDebtEvolutionProgressInlinedMapClosure(
    private val upstream: Flow<List<CartSummary>>,
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(DebtEvolutionProgressCollector(collector))
    }
}
