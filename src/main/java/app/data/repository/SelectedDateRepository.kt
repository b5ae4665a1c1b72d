package app.data.repository

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** Today's date, as the app sees it (it moves when the day changes). */
interface SelectedDateRepository {
    fun observeSelectedDate(): Flow<LocalDate>
    fun setSelectedDate(date: LocalDate)
}
