/*
 * Pairs a scanned food with a list of portion items.
 */
package app.model

import app.listeners.PortionItem

data class ScannedFoodAndPortionItems(
    val scannedFood: ScannedFood,
    val portionItems: List<PortionItem>,
)
