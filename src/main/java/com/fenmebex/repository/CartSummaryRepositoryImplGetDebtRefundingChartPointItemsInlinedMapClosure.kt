package com.fenmebex.repository

import chart.ChartPointItem
import app.model.CartSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.j_2

class CartSummaryRepositoryImplGetDebtRefundingChartPointItemsInlinedMapClosure(
    private val upstream: j_2<List<CartSummary>>,
) : Flow<List<ChartPointItem>> {
    override suspend fun collect(collector: FlowCollector<List<ChartPointItem>>) {
        upstream.collect(DebtRefundingChartPointItemsCollector(collector))
    }
}
