package app.data.repository

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** The count and the calories of a day's cart. */
interface CartRepository {
    fun getCartCount(date: LocalDate): Flow<Int>
    fun getTodayCartCount(): Flow<Int>
    fun getCartCalories(date: LocalDate): Flow<Long>
    fun getTodayCartCalories(): Flow<Long>
    fun getYesterdayCartCalories(): Flow<Long>
}
