/*
 * Shifts each received date back one day before passing it downstream.
 */
package com.fenmebex.repository.local

import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class YesterdayDateCollector(private val downstream: FlowCollector<LocalDate>) :
    FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        // minusDays crosses month and year boundaries, so the first of a month gives the previous
        // month's last day.
        downstream.emit(value.minusDays(1))
    }
}
