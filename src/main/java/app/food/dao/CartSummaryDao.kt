package app.food.dao

import app.model.CartSummary
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Access to the `cart_summaries` table of `statistic.db`; implemented by [CartSummaryDaoImpl].
 */
interface CartSummaryDao {
    /** The summary of the oldest day. */
    fun observeLatest(): Flow<CartSummary?>

    suspend fun deleteAll()

    suspend fun insert(cartSummary: CartSummary): Long

    suspend fun update(cartSummary: CartSummary)

    fun observeByDate(date: LocalDate): Flow<CartSummary?>

    fun observeAll(): Flow<List<CartSummary>>

    fun observeBetween(startDate: LocalDate, endDate: LocalDate): Flow<List<CartSummary>>
}
