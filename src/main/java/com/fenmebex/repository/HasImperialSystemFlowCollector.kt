/*
 * Forwards each Boolean to the wrapped collector, ANDed with the fixed isDiet flag.
 */
package com.fenmebex.repository

import kotlinx.coroutines.flow.FlowCollector

class HasImperialSystemFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val isDiet: Boolean
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // With isDiet false, every emission becomes false whatever upstream sends.
        collector.emit(isDiet && value)
    }
}
