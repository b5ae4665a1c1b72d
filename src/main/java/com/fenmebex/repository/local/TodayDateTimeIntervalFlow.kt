/*
 * Turns an OffsetDateTime flow into a TimeInterval flow: each collection wraps the caller's
 * collector with the fixed startTime, so every upstream value becomes an interval end.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.TimeInterval
import java.time.OffsetDateTime

internal class TodayDateTimeIntervalFlow(
    private val upstream: Flow<OffsetDateTime>,
    private val startTime: OffsetDateTime
) : Flow<TimeInterval> {
    override suspend fun collect(collector: FlowCollector<TimeInterval>) {
        // Upstream is collected once per call here, and the wrapper holds no state across calls.
        return upstream.collect(
            TodayDateTimeIntervalCollector(collector, startTime)
        )
    }
}
