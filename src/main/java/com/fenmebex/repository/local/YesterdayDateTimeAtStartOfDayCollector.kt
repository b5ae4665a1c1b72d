/*
 * Converts each received date to midnight of that date at UTC offset and emits it downstream, one
 * output per input.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

internal class YesterdayDateTimeAtStartOfDayCollector(private val downstream: FlowCollector<OffsetDateTime>) :
    FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        // No day is subtracted here, so each date from upstream is used unchanged.
        downstream.emit(
            value.atTime(LocalTime.MIN).atOffset(ZoneOffset.UTC)
        )
    }
}
