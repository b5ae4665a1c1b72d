/*
 * A cold flow: each collect call collects the source again and passes every date through
 * PastDateIntervalFrequencyCollector, using the frequency fixed when the flow was built.
 */
package com.fenmebex.repository.local

import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class PastDateIntervalFrequencyFlow(private val source: Flow<LocalDate>, val frequency: StatisticFrequency) : Flow<LocalDate> {
    override suspend fun collect(collector: FlowCollector<LocalDate>) {
        source.collect(PastDateIntervalFrequencyCollector(collector, frequency))
    }
}
