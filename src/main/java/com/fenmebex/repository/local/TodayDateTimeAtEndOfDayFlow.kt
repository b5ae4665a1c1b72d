/*
 * Presents a LocalDate flow as end-of-day UTC OffsetDateTime values by sending each collection
 * through TodayDateTimeAtEndOfDayCollector, and the source runs again for every collector.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate
import java.time.OffsetDateTime

class TodayDateTimeAtEndOfDayFlow(
    private val source: Flow<LocalDate>
) : Flow<OffsetDateTime> {

    override suspend fun collect(collector: FlowCollector<OffsetDateTime>) {
        source.collect(
            TodayDateTimeAtEndOfDayCollector(collector)
        )
    }
}
