/*
 * Turns a Number flow into a Boolean flow by collecting upstream through IsDietModeFlowCollector.
 */
package com.fenmebex.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream flow: Number
 * Downstream: Boolean (value > 0.0)
 */
class UserRepositoryImplIsDietModeInlinedMapClosure(
    private val upstream: Flow<Number>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Exceptions from upstream or from the downstream collector propagate out of collect,
        // since nothing here catches them.
        upstream.collect(IsDietModeFlowCollector(collector))
    }
}
