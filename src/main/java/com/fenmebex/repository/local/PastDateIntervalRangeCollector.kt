/*
 * Pairs each upstream date with the fixed start date as a DateInterval, so the start stays the
 * same while the end follows the source.
 */
package com.fenmebex.repository.local

import app.model.DateInterval
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class PastDateIntervalRangeCollector(
    private val downstream: FlowCollector<DateInterval>,
    private val start: LocalDate
) : FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        downstream.emit(DateInterval(start, value))
    }
}
