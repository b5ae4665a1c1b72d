/*
 * Contract for a Flow of the food items in one category, keyed by category ID.
 */
package app.bridge

import food.FoodItem
import kotlinx.coroutines.flow.Flow

interface CategoryFoodItemsProvider {
    fun getCategoryFoodItems(categoryId: Long): Flow<List<FoodItem>>
}
