package com.fenmebex.repository

import app.model.CartSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.j_2

class CartSummaryRepositoryImplGetDebtEvolutionProgressInlinedMapClosure(
    private val upstream: j_2<List<CartSummary>>,
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(DebtEvolutionProgressCollector(collector))
    }
}
