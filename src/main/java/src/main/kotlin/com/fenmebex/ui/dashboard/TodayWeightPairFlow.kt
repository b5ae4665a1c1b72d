/*
 * Turns a Double flow into (value, unitSystem) pairs by collecting source through
 * TodayWeightPairCollector. Each collect call collects source again.
 */
package com.fenmebex.ui.dashboard

import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TodayWeightPairFlow(
    private val source: Flow<Double>,
    private val unitSystem: UnitSystem,
) : Flow<Pair<Double, UnitSystem>> {

    override suspend fun collect(collector: FlowCollector<Pair<Double, UnitSystem>>) {
        source.collect(TodayWeightPairCollector(collector, unitSystem))
    }
}
