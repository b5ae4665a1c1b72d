/*
 * Contract for a non-null Flow of a food with its portion items in one UnitSystem.
 */
package app.bridge

import app.model.FoodAndPortionItems
import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.Flow

interface FoodPortionItemsProvider {
    fun getFoodAndPortionItems(
        foodId: Long,
        unitSystem: UnitSystem,
    ): Flow<FoodAndPortionItems>
}
