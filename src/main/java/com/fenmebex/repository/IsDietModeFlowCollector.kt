/*
 * Adapts a Boolean collector to accept Numbers, emitting whether each one is positive.
 */
package com.fenmebex.repository

import kotlinx.coroutines.flow.FlowCollector

class IsDietModeFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // Compares as Double, so 0.5 gives true while 0 and negatives give false.
        collector.emit(value.toDouble() > 0.0)
    }
}
