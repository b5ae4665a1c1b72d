/*
 * Wraps an upstream Boolean flow so that collecting it routes every value through
 * HasImperialSystemFlowCollector before it reaches the caller.
 */
package com.fenmebex.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream Boolean to `isDiet && value`.
 */
class UserRepositoryImplHasImperialSystemInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<Boolean>,
    private val isDiet: Boolean
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing runs until collect is called, and each call collects upstream again with a fresh
        // wrapper, so separate collectors share no state.
        upstream.collect(HasImperialSystemFlowCollector(collector, isDiet))
    }
}
