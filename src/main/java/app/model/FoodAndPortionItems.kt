/*
 * Bundles a food with its portion items together with a UnitSystem value.
 */
package app.model

import app.listeners.PortionItem
import com.fenmebex.domain.UnitSystem

data class FoodAndPortionItems(
    val food: Food,
    val portionItems: List<PortionItem>,
    val unitSystem: UnitSystem,
)
