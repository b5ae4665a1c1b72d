/*
 * Wraps each upstream date into a DateInterval whose first value is the fixed startDate and whose
 * second is that date, emitting one interval per date in upstream order.
 */
package com.fenmebex.repository.local

import app.model.DateInterval
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateIntervalOfDateFlow(
    private val upstream: Flow<LocalDate>,
    private val startDate: LocalDate
) : Flow<DateInterval> {

    /**
     * Each collect wraps the caller's collector anew, so repeated collections are independent.
     */
    override suspend fun collect(collector: FlowCollector<DateInterval>) =
        upstream.collect(Collector(collector, startDate))

    class Collector(
        private val downstream: FlowCollector<DateInterval>,
        private val startDate: LocalDate
    ) : FlowCollector<LocalDate> {
        override suspend fun emit(value: LocalDate) {
            downstream.emit(DateInterval(startDate, value))
        }
    }
}
