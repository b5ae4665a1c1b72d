/*
 * Maps a flow of end times into TimeIntervals that share one fixed start, doing no work until
 * collected.
 */
package com.fenmebex.repository.local

import model.TimeInterval
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.OffsetDateTime

class YesterdayIntervalFlow(
    private val upstream: Flow<OffsetDateTime>,
    private val start: OffsetDateTime,
) : Flow<TimeInterval> {

    override suspend fun collect(downstream: FlowCollector<TimeInterval>) {
        // Every collect call starts a fresh collection of upstream.
        upstream.collect(YesterdayIntervalCollector(downstream, start))
    }

}
