/*
 * Wraps a date flow so that collecting it yields the end-of-day UTC time for each date, using
 * YesterdayDateTimeAtEndOfDayCollector.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate
import java.time.OffsetDateTime

internal class YesterdayDateTimeAtEndOfDayFlow(private val upstream: Flow<LocalDate>) :
    Flow<OffsetDateTime> {
    override suspend fun collect(collector: FlowCollector<OffsetDateTime>) {
        // No day is subtracted here, so each date from upstream is used unchanged.
        upstream.collect(YesterdayDateTimeAtEndOfDayCollector(collector))
    }
}
