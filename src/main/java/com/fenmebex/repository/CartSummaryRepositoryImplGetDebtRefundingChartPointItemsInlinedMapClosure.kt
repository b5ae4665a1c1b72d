/*
 * Wraps an upstream flow of cart-summary lists so that each emitted list is mapped into chart
 * points through DebtRefundingChartPointItemsCollector whenever collect is called.
 */
package com.fenmebex.repository

import chart.ChartPointItem
import app.model.CartSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartSummaryRepositoryImplGetDebtRefundingChartPointItemsInlinedMapClosure(
    private val upstream: Flow<List<CartSummary>>,
) : Flow<List<ChartPointItem>> {
    override suspend fun collect(collector: FlowCollector<List<ChartPointItem>>) {
        upstream.collect(DebtRefundingChartPointItemsCollector(collector))
    }
}
