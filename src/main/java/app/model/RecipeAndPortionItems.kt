/*
 * Bundles a recipe with a list of portion items and a unit system.
 */
package app.model

import com.fenmebex.domain.UnitSystem
import app.listeners.PortionItem

data class RecipeAndPortionItems(
    val recipe: Recipe,
    val portionItems: List<PortionItem>,
    val unitSystem: UnitSystem,
)
