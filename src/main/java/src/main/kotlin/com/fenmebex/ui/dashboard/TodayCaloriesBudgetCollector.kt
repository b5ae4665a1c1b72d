/*
 * Forwards each incoming Long downstream as Pair(timestamp, value), so the fixed timestamp is
 * always the first element.
 */
package com.fenmebex.ui.dashboard

import kotlinx.coroutines.flow.FlowCollector

class TodayCaloriesBudgetCollector(
    private val collector: FlowCollector<Pair<Long, Long>>,
    private val timestamp: Long,
) :
    FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        collector.emit(Pair(timestamp, value))
    }
}
