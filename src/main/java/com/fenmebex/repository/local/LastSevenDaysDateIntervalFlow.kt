/*
 * Pairs every upstream date with the fixed sevenDaysAgoDate as a DateInterval, emitting one
 * interval per incoming date in upstream order.
 */
package com.fenmebex.repository.local

import app.model.DateInterval
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastSevenDaysDateIntervalFlow(
    private val upstream: Flow<LocalDate>,
    private val sevenDaysAgoDate: LocalDate
) : Flow<DateInterval> {

    override suspend fun collect(collector: FlowCollector<DateInterval>) =
        upstream.collect(Collector(collector, sevenDaysAgoDate))

    class Collector(
        private val downstream: FlowCollector<DateInterval>,
        private val sevenDaysAgoDate: LocalDate
    ) : FlowCollector<LocalDate> {
        // The start comes only from the constructor and is never computed from value, so the
        // caller must supply the intended date.
        override suspend fun emit(value: LocalDate) {
            downstream.emit(DateInterval(sevenDaysAgoDate, value))
        }
    }
}
