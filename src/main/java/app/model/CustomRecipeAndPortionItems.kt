/*
 * Pairs one custom recipe with the portion items built for it.
 */
package app.model

import app.listeners.PortionItem

data class CustomRecipeAndPortionItems(
    val customRecipe: CustomRecipe,
    val portionItems: List<PortionItem>,
)
