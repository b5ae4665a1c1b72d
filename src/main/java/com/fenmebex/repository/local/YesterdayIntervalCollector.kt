/*
 * Adapts timestamps for a TimeInterval collector by pairing each received OffsetDateTime with the
 * fixed start as the interval's end.
 */
package com.fenmebex.repository.local

import model.TimeInterval
import kotlinx.coroutines.flow.FlowCollector
import java.time.OffsetDateTime

class YesterdayIntervalCollector(
    private val downstream: FlowCollector<TimeInterval>,
    private val start: OffsetDateTime,
) : FlowCollector<OffsetDateTime> {

    override suspend fun emit(value: OffsetDateTime) {
        downstream.emit(TimeInterval(start, value))
    }

}
