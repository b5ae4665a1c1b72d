/*
 * Replaces each upstream date with the result of DateCalculator.calculateDate for a fixed
 * statisticFrequency, emitting one output per input in upstream order. Nothing runs until collect
 * is called, and each call starts a fresh upstream collection through a new Collector.
 */
package com.fenmebex.repository.local

import com.fenmebex.ui.statistics.StatisticFrequency
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import dates.DateCalculator

class DateIntervalFlow(
    private val upstream: Flow<LocalDate>,
    private val statisticFrequency: StatisticFrequency
) : Flow<LocalDate> {

    override suspend fun collect(collector: FlowCollector<LocalDate>) =
        upstream.collect(
            Collector(
                collector,
                statisticFrequency
            )
        )

    class Collector(
        private val downstream: FlowCollector<LocalDate>,
        private val statisticFrequency: StatisticFrequency
    ) : FlowCollector<LocalDate> {

        // Suspends until downstream has handled the computed date, so upstream is paced by the
        // consumer.
        override suspend fun emit(value: LocalDate) {
            value.let {
                downstream.emit(
                    DateCalculator.calculateDate(
                        it,
                        statisticFrequency
                    )
                )
            }
        }
    }
}
