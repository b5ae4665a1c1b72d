package app.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Single-method interface that returns a Flow<*>, so callers cannot rely on the type of its items.
 */
fun interface ShoppingListSource {
    fun getShoppingList(): Flow<*>
}
