/*
 * Contract for a flow of food list items belonging to one recipe.
 */
package app.bridge

import food.FoodListItem
import kotlinx.coroutines.flow.Flow

/**
 * Provides recipe food items.
 */
interface RecipeFoodItemsProvider {
    fun recipeFoodItems(recipeId: Long): Flow<List<FoodListItem>>
}
