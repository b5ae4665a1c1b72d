package com.fenmebex.ui.dashboard

import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current total weight change in kilograms or pounds depending on [unitSystem].
 */
class DashboardViewModelGetTotalWeightEvolutionInvokeSuspendInlinedMapClosure1x1(private val source: Flow<Long>, private val unitSystem: UnitSystem) : Flow<Double> {

    /**
     * Cold: nothing runs until collected, and each collect re-collects source through a new
     * TotalWeightCollector.
     */
    override suspend fun collect(collector: FlowCollector<Double>) {
        source.collect(TotalWeightCollector(collector, unitSystem))
    }
}
