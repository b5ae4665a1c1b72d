/*
 * Multiplies each emitted number by 7000 and emits the result as a Double, so 2 becomes 14000.0.
 */
package com.fenmebex.repository

import kotlinx.coroutines.flow.FlowCollector

class StartingDebtCaloriesCollector(
    private val downstream: FlowCollector<Double>,
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        downstream.emit(value.toDouble() * 7000)
    }
}
