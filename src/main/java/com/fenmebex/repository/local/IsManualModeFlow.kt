/*
 * Maps a stream of nullable booleans to non-null ones by defaulting null to true, without writing
 * anything back.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsManualModeFlow(
    private val upstream: Flow<Boolean?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            // Null becomes true; true or false values pass through unchanged.
            downstream.emit(value ?: true)
        }
    }
}
