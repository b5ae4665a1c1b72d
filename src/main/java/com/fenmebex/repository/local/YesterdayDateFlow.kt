/*
 * Exposes an upstream date flow shifted back by one day, delegating each collection to
 * YesterdayDateCollector while keeping upstream order and timing.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class YesterdayDateFlow(private val upstream: Flow<LocalDate>) : Flow<LocalDate> {
    override suspend fun collect(collector: FlowCollector<LocalDate>) {
        return upstream.collect(YesterdayDateCollector(collector))
    }
}
