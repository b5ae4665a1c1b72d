/*
 * Streams a food together with its portion items for a given unit system, forwarding both
 * arguments to FoodRepository. The Flow type is non-null, unlike PortionItemsProvider for recipes,
 * and both arguments appear in the Logger.e message.
 */
package app.bridge

import app.data.repository.FoodRepository
import app.model.FoodAndPortionItems
import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.Flow
import logging.Logger

class FoodPortionItemsGetter(
    private val repository: FoodRepository,
) : FoodPortionItemsProvider {
    override fun getFoodAndPortionItems(
        foodId: Long,
        unitSystem: UnitSystem
    ): Flow<FoodAndPortionItems> {
        Logger.e("Get food and portion items for food ID: '$foodId' and unit system: $unitSystem")
        return repository.getFoodAndPortionItems(foodId, unitSystem)
    }
}
