/*
 * Divides each Long by 7000 for METRIC or by 3200 otherwise, with no sign flip, and emits the
 * result. For example, 14000 in METRIC emits 2.0.
 */
package com.fenmebex.ui.dashboard

import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.FlowCollector

class TotalWeightCollector(
    private val collector: FlowCollector<Double>,
    private val unitSystem: UnitSystem,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        val weightGrams = value.toDouble() / if (unitSystem == UnitSystem.METRIC) 7000 else 3200
        collector.emit(weightGrams)
    }
}
