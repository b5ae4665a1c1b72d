/*
 * Exposes the upstream nullable Boolean flow as a non-null Boolean flow, mapping on each
 * collection.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class StateLocalDataSourceImplGetShowCartFirstLaunchInlinedMapClosure(
    private val upstream: Flow<Boolean?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Null defaults to true, so an unset value reads as true.
        upstream.map { it ?: true }.collect(collector)
    }
}
