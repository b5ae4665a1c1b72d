/*
 * Wraps a pair flow so that collecting it passes every pair through TodayWeightChangeCollector and
 * emits the resulting Doubles. Nothing runs until collect is called.
 */
package com.fenmebex.ui.dashboard

import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TodayWeightChangeFlow(
    private val source: Flow<Pair<Long, Long>>,
    private val unitSystem: UnitSystem,
) : Flow<Double> {

    override suspend fun collect(collector: FlowCollector<Double>) {
        source.collect(TodayWeightChangeCollector(collector, unitSystem))
    }
}
