/*
 * Contract for a Flow of a custom food with its portion items, which may emit null.
 */
package app.bridge

import app.model.CustomFoodAndPortionItems
import kotlinx.coroutines.flow.Flow

interface CustomFoodItemsProvider2 {
    fun getCustomFoodAndPortionItems(customFoodId: Long): Flow<CustomFoodAndPortionItems?>
}
