/*
 * Exposes the upstream nullable Int flow as a non-null Int flow.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class StateLocalDataSourceImplGetLaunchCountInlinedMapClosure(
    private val upstream: Flow<Int?>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Null becomes 0, and any other value, negatives included, passes through unchanged.
        upstream.map { it ?: 0 }.collect(collector)
    }
}
