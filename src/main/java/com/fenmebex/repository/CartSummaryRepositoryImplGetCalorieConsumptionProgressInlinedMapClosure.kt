package com.fenmebex.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.j_2

class CartSummaryRepositoryImplGetCalorieConsumptionProgressInlinedMapClosure(
    private val upstream: j_2<*>,
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(CartSummaryRepositoryImplGetCalorieConsumptionProgressInlinedMapClosure1x2(collector))
    }
}
