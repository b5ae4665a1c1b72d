/*
 * Maps each upstream date through DateCalculator with StatisticFrequency.ALL and forwards the
 * result downstream, one emission per input, in the same order.
 */
package com.fenmebex.repository.local

import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate
import dates.DateCalculator

class PastDateIntervalCollector(private val downstream: FlowCollector<LocalDate>) : FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        val lastIntervalEnd = DateCalculator.calculateDate(value, StatisticFrequency.ALL)
        downstream.emit(lastIntervalEnd)
    }
}
