package app.data.repository

import app.data.StatisticsRepository
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** Today's date as the app sees it, kept by the date-time data source. */
class SelectedDateRepositoryImpl(
    val dateTimeLocalDataSource: StatisticsRepository,
) : SelectedDateRepository {

    override fun observeSelectedDate(): Flow<LocalDate> = dateTimeLocalDataSource.frequencyState()

    override fun setSelectedDate(date: LocalDate) = dateTimeLocalDataSource.setSelectedDate(date)
}
