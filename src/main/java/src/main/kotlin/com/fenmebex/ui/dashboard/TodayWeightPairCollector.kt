/*
 * Tags each Double received from upstream with the fixed unitSystem and forwards Pair(value,
 * unitSystem) to the wrapped collector.
 */
package com.fenmebex.ui.dashboard

import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.FlowCollector

class TodayWeightPairCollector(
    private val collector: FlowCollector<Pair<Double, UnitSystem>>,
    private val unitSystem: UnitSystem,
) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
        collector.emit(Pair(value, unitSystem))
    }
}
