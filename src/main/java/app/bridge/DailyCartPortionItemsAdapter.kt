/*
 * Implements DailyCartPortionItemsProvider by logging the date and unit system and returning
 * CartPortionRepository's flow of portion items for that date.
 */
package app.bridge

import cart.CartPortionItem
import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.data.repository.CartPortionRepository
import java.time.LocalDate

/**
 * Daily cart portion items provider implementation.
 */
internal class DailyCartPortionItemsAdapter(
    private val cartRepository: CartPortionRepository
) : DailyCartPortionItemsProvider {

    override fun dailyCartPortionItems(date: LocalDate, unitSystem: UnitSystem): Flow<List<CartPortionItem>> {
        Logger.e("Get daily cart portion items for date: $date and unit system: $unitSystem")
        // Both arguments go to the repository unchanged, and its flow is returned as is.
        return cartRepository.getDailyCartPortionItems(date, unitSystem)
    }
}
