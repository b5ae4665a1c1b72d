/*
 * Maps a stream of nullable booleans to non-null ones: collecting wraps the downstream collector,
 * which replaces null with the manual flag after passing that flag to source.setManualMode, so
 * that write finishes before the value is emitted.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasImperialSystemFlow(
    private val upstream: Flow<Boolean?>,
    private val source: UserLocalDataSourceImpl,
    private val manual: Boolean,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector, source, manual))
    }

    private class Collector(
        private val downstream: FlowCollector<Boolean>,
        private val source: UserLocalDataSourceImpl,
        private val manual: Boolean,
    ) : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            // Nothing stored yet: store the default before emitting it.
            if (value == null) {
                source.setManualMode(manual)
            }
            // With manual = false, a null emits false; true or false pass through unchanged.
            downstream.emit(value ?: manual)
        }
    }
}
