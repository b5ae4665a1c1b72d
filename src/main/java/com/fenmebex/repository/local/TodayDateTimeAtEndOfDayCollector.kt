/*
 * Turns each date into its last representable instant, 23:59:59.999999999, at offset UTC rather
 * than any local zone, and forwards that OffsetDateTime downstream.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

class TodayDateTimeAtEndOfDayCollector(
    private val downstream: FlowCollector<OffsetDateTime>
) : FlowCollector<LocalDate> {

    override suspend fun emit(value: LocalDate) {
        downstream.emit(
            value
                .atTime(LocalTime.MAX)
                .atOffset(ZoneOffset.UTC)
        )
    }
}
