/*
 * Maps each nullable epoch-millisecond value from the upstream flow to an OffsetDateTime, emitting
 * null when the upstream value is null.
 */
package com.fenmebex.repository.local

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class StateLocalDataSourceImplGetLastTwelveCommandmentsDisplayedDateTimeInlinedMapClosure(
    private val upstream: Flow<Long?>
) : Flow<OffsetDateTime?> {
    override suspend fun collect(collector: FlowCollector<OffsetDateTime?>) {
        upstream.map {
            // The zone is always UTC, so the same millisecond value gives the same result on every
            // device.
            if (it == null) null else OffsetDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC)
        }.collect(collector)
    }
}
