package app.bridge

import food.FoodListItem
import kotlinx.coroutines.flow.Flow

/**
 * Provides custom food items.
 */
interface CustomFoodItemsProvider {
    /**
     * Emits custom foods as food list items.
     */
    fun customFoodItems(): Flow<List<FoodListItem>>
}
