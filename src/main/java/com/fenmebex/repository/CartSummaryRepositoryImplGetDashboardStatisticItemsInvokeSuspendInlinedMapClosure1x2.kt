/*
 * Second dashboard stage. It takes the gap-filled, date-sorted lists from the 1x1 flow and maps
 * each one through DashboardStatisticItemCollector into per-day statistic items.
 */
package com.fenmebex.repository

import dashboard.DashboardStatisticItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartSummaryRepositoryImplGetDashboardStatisticItemsInvokeSuspendInlinedMapClosure1x2(
    private val upstream: CartSummaryRepositoryImplGetDashboardStatisticItemsInvokeSuspendInlinedMapClosure1x1,
) : Flow<List<DashboardStatisticItem>> {
    override suspend fun collect(collector: FlowCollector<List<DashboardStatisticItem>>) {
        upstream.collect(DashboardStatisticItemCollector(collector))
    }
}
