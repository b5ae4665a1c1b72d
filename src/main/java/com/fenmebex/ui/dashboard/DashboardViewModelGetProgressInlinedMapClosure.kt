package com.fenmebex.ui.dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps (consumed calories, daily budget) to the % of the budget consumed. */
class DashboardViewModelGetProgressInlinedMapClosure(private val source: Flow<Pair<Long, Long>>) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        source.collect(DashboardViewModelGetProgressInlinedMapClosure1x2(collector))
    }

    companion object {
        fun progress(consumedCalories: Long, dailyCaloriesBudget: Long): Double =
            if (dailyCaloriesBudget > 0) consumedCalories.toDouble() / dailyCaloriesBudget * 100 else 0.0
    }
}

class DashboardViewModelGetProgressInlinedMapClosure1x2(private val collector: FlowCollector<Double>) : FlowCollector<Pair<Long, Long>> {
    override suspend fun emit(value: Pair<Long, Long>) {
        collector.emit(DashboardViewModelGetProgressInlinedMapClosure.progress(value.first, value.second))
    }
}
