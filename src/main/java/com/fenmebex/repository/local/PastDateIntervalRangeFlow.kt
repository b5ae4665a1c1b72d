/*
 * Exposes the source dates as DateInterval values that share one start date; nothing is emitted
 * until the flow is collected, and each collect runs the source again.
 */
package com.fenmebex.repository.local

import app.model.DateInterval
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class PastDateIntervalRangeFlow(
    private val source: Flow<LocalDate>,
    private val start: LocalDate
) : Flow<DateInterval> {
    override suspend fun collect(collector: FlowCollector<DateInterval>) {
        source.collect(PastDateIntervalRangeCollector(collector, start))
    }
}
