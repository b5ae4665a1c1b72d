/*
 * Pairs a fixed start time with each OffsetDateTime received, emitting a TimeInterval that runs
 * from startTime to that value.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.FlowCollector
import model.TimeInterval
import java.time.OffsetDateTime

internal class TodayDateTimeIntervalCollector(
    private val downstream: FlowCollector<TimeInterval>,
    private val startTime: OffsetDateTime,
    ) : FlowCollector<OffsetDateTime> {
    override suspend fun emit(value: OffsetDateTime) {
        // Only the end changes between emissions, and startTime stays the same for all of them.
        return downstream.emit(TimeInterval(startTime, value))
    }
}
