/*
 * Works like the ALL collector, but it uses the given frequency and emits the day before
 * DateCalculator's result, so a computed 10th becomes the 9th.
 */
package com.fenmebex.repository.local

import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate
import dates.DateCalculator

class PastDateIntervalFrequencyCollector(private val downstream: FlowCollector<LocalDate>, val frequency: StatisticFrequency) : FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        val lastIntervalEnd = DateCalculator.calculateDate(value, frequency)
        downstream.emit(lastIntervalEnd.minusDays(1))
    }
}
