/*
 * Streams the food items of one category by returning FoodRepository's Flow unchanged. The
 * Logger.e message is sent when the Flow is requested, not on each emission.
 */
package app.bridge

import app.data.repository.FoodRepository
import food.FoodItem
import kotlinx.coroutines.flow.Flow
import logging.Logger

class CategoryFoodItemsGetter(
    private val repository: FoodRepository,
) : CategoryFoodItemsProvider {
    override fun getCategoryFoodItems(categoryId: Long): Flow<List<FoodItem>> {
        Logger.e("Get category food items for category ID: '$categoryId'")
        return repository.getCategoryFoodItems(categoryId)
    }
}
