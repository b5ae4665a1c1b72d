package app.model

import app.listeners.PortionItem

/**
 * A data class that represents a [CustomFood] and the corresponding [PortionItem]s.
 *
 * @param customFood The [CustomFood] entity
 * @param portionItems The list of [PortionItem]s associated with this CustomFood
 */
data class CustomFoodAndPortionItems(
    val customFood: CustomFood,
    val portionItems: List<PortionItem>
)
