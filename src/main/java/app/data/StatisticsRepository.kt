package app.data

import com.fenmebex.repository.local.YesterdayDateFlow
import com.fenmebex.ui.statistics.StatisticFrequency
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.j_2

interface StatisticsRepository {

    fun frequencyState(): MutableStateFlow<StatisticFrequency>

    fun observeStatistics(frequency: StatisticFrequency): j_2
    fun observeAverages(frequency: StatisticFrequency): j_2
    fun observeAvailableDates(): j_2
    fun setSelectedDate(date: LocalDate)

    fun observeYesterdayDate(): YesterdayDateFlow
}
