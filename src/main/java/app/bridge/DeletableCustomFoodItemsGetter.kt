/*
 * Streams custom food items from CustomFoodRepository with deletable set to true. The element type
 * is a star projection, so collectors receive values typed only as Any?.
 */
package app.bridge

import app.data.repository.CustomFoodRepository
import kotlinx.coroutines.flow.Flow
import logging.Logger

class DeletableCustomFoodItemsGetter(
    private val repository: CustomFoodRepository,
) : DeletableCustomFoodItemsProvider {
    override fun getDeletableCustomFoodItems(): Flow<*> {
        Logger.e("Get deletable custom food items")
        return repository.getCustomFoodItems(deletable = true)
    }
}
