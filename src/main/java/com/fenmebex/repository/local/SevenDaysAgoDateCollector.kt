/*
 * Moves each upstream date back exactly seven calendar days, so the 10th of a month is emitted as
 * the 3rd.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class SevenDaysAgoDateCollector(private val downstream: FlowCollector<LocalDate>) : FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        val lastIntervalEnd = value.minusDays(7)
        downstream.emit(lastIntervalEnd)
    }
}
