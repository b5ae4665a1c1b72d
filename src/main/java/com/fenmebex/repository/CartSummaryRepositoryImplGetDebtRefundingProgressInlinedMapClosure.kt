/*
 * Turns an upstream flow of cart-summary lists into a flow of their averages through
 * DebtRefundingProgressCollector each time collect is called.
 */
package com.fenmebex.repository

import app.model.CartSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartSummaryRepositoryImplGetDebtRefundingProgressInlinedMapClosure(
    private val upstream: Flow<List<CartSummary>>,
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(DebtRefundingProgressCollector(collector))
    }
}
