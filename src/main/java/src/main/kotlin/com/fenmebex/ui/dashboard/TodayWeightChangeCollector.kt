/*
 * Converts each incoming pair into a single Double and emits it downstream, one value per input.
 */
package com.fenmebex.ui.dashboard

import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.FlowCollector

class TodayWeightChangeCollector(
    private val collector: FlowCollector<Double>,
    private val unitSystem: UnitSystem,
) : FlowCollector<Pair<Long, Long>> {
    override suspend fun emit(value: Pair<Long, Long>) {
        val (caloriesIntake, caloriesBudget) = value
        val caloriesBalance = (caloriesBudget - caloriesIntake).toDouble()
        // Non-METRIC units divide by 3200. For example, METRIC with (2500, 2000) gives a balance
        // of -500 and emits 500/7000 ≈ 0.071.
        val weightGrams = -(caloriesBalance / if (unitSystem == UnitSystem.METRIC) 7000 else 3200)
        collector.emit(weightGrams)
    }
}
