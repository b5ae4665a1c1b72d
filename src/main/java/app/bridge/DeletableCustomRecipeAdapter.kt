/*
 * Implements ShoppingListSource by logging and returning CustomRecipeRepository's custom recipe
 * items flow, typed only as Flow<*>, so collectors must cast elements.
 */
package app.bridge

import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.data.repository.CustomRecipeRepository

/**
 * Returns deletable custom recipe items.
 */
internal class DeletableCustomRecipeAdapter(
    private val customRecipeRepository: CustomRecipeRepository,
) : ShoppingListSource {

    override fun getShoppingList(): Flow<*> {
        Logger.e("Get deletable custom recipe items")
        return customRecipeRepository.getCustomRecipeItems()
    }
}
