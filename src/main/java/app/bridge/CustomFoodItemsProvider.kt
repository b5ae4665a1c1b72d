package app.bridge

import food.FoodListItem
import kotlinx.coroutines.flow.Flow

/**
 * Provides custom food items.
 */
internal interface CustomFoodItemsProvider {
    val customFoodItems: Flow<List<FoodListItem>>
}
