/*
 * Declares statistics over DateInterval values for a chosen StatisticFrequency, plus a selected
 * date that can be read and set.
 */
package app.data

import app.model.DateInterval
import com.fenmebex.ui.statistics.StatisticFrequency
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

interface StatisticsRepository {

    /**
     * Returns a MutableStateFlow, so callers can write the date directly as well as through
     * setSelectedDate.
     */
    fun frequencyState(): MutableStateFlow<LocalDate>

    fun observeStatistics(frequency: StatisticFrequency): Flow<DateInterval>
    fun observeAverages(frequency: StatisticFrequency): Flow<DateInterval>
    fun observeAvailableDates(): Flow<DateInterval>
    /**
     * Not suspend, so it can be called outside a coroutine.
     */
    fun setSelectedDate(date: LocalDate)

    fun observeYesterdayDate(): Flow<LocalDate>
}
