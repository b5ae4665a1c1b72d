/*
 * Wraps a source flow so that each collection sends its dates through PastDateIntervalCollector
 * before they reach the caller's collector.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class PastDateIntervalFlow(private val source: Flow<LocalDate>) : Flow<LocalDate> {
    override suspend fun collect(collector: FlowCollector<LocalDate>) {
        source.collect(PastDateIntervalCollector(collector))
    }
}
