package app.bridge

import cart.CartPortionItem
import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

/**
 * Defines a domain contract for daily cart portion items.
 */
interface DailyCartPortionItemsProvider {
    /**
     * Emits the cart portion items of one calendar date.
     */
    fun dailyCartPortionItems(date: LocalDate, unitSystem: UnitSystem): Flow<List<CartPortionItem>>
}
