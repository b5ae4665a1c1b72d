package com.fenmebex.ui.dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pairs [timestamp] with each daily calories budget emitted by [source].
 */
class TodayCaloriesBudgetFlow(
    private val source: Flow<Long>,
    private val timestamp: Long,
) : Flow<Pair<Long, Long>> {

    /**
     * Each collect starts a fresh collection of source, and source's completion and errors pass
     * straight through.
     */
    override suspend fun collect(collector: FlowCollector<Pair<Long, Long>>) {
        source.collect(TodayCaloriesBudgetCollector(collector, timestamp))
    }
}
