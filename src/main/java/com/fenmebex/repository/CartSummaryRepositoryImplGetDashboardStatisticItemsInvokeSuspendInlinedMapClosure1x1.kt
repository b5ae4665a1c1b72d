/*
 * Flow stage that passes each upstream summary list through DashboardCartSummariesCollector. That
 * collector adds a zero summary for each day of the interval missing from the list and emits the
 * result sorted by date.
 */
package com.fenmebex.repository

import app.model.CartSummary
import app.model.DateInterval
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartSummaryRepositoryImplGetDashboardStatisticItemsInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<List<CartSummary>>,
    private val interval: DateInterval,
) : Flow<List<CartSummary>> {
    override suspend fun collect(collector: FlowCollector<List<CartSummary>>) {
        upstream.collect(
            DashboardCartSummariesCollector(
                downstream = collector,
                interval = interval,
            )
        )
    }
}
