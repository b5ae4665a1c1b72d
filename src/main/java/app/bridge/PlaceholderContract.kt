package app.bridge

import food.FoodItem
import kotlinx.coroutines.flow.Flow

/**
 * Provides the food items of the catalogue (GetFoodItemsUseCase).
 */
interface PlaceholderContract {
    /**
     * Emits the full food item list, with no category filter.
     */
    fun getFoodItems(): Flow<List<FoodItem>>

}
