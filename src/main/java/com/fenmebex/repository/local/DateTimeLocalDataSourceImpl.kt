package com.fenmebex.repository.local

import app.data.StatisticsRepository
import app.model.DateInterval
import app.notifications.Clock
import com.fenmebex.ui.statistics.StatisticFrequency
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/** Today's date (moved on when the day changes) and the date intervals of the statistics built on it. */
class DateTimeLocalDataSourceImpl : StatisticsRepository {
    /**
     * Starts at the date of construction; setSelectedDate replaces it, and every interval below is
     * derived from it.
     */
    private val dateFlow = MutableStateFlow(Clock.today())

    /**
     * Hands out the mutable flow itself, typed as MutableStateFlow, so holders can also set the
     * date.
     */
    override fun frequencyState() = dateFlow

    // The days before the period of the frequency
    override fun observeStatistics(frequency: StatisticFrequency): Flow<DateInterval> =
        combine(PastDateIntervalFlow(dateFlow), PastDateIntervalFrequencyFlow(dateFlow, frequency)) { start, end ->
            DateInterval(start, end)
        }

    // The period of the frequency, today included
    override fun observeAverages(frequency: StatisticFrequency): Flow<DateInterval> =
        combine(DateIntervalFlow(dateFlow, frequency), dateFlow) { start, end -> DateInterval(start, end) }

    // The last seven days, today excluded
    override fun observeAvailableDates(): Flow<DateInterval> =
        combine(SevenDaysAgoDateFlow(dateFlow), observeYesterdayDate()) { start, end -> DateInterval(start, end) }

    /**
     * StateFlow drops a value equal to the current one, so repeating a date emits nothing.
     */
    override fun setSelectedDate(date: LocalDate) {
        dateFlow.value = date
    }

    override fun observeYesterdayDate(): Flow<LocalDate> = YesterdayDateFlow(dateFlow)
}
