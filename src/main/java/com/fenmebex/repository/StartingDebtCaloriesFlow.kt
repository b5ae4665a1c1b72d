package com.fenmebex.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes every upstream value through the starting debt calories collector.
class StartingDebtCaloriesFlow(
    private val upstream: Flow<Double>,
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        // A new wrapper is built on every collect call, so separate collections never share one
        // collector.
        upstream.collect(StartingDebtCaloriesCollector(collector))
    }
}
