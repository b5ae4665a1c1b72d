/*
 * Declares reactive reads of foods, their names, portions, summaries and history, plus one suspend
 * write, all keyed by a Long id.
 */
package app.data

import app.model.FavoriteFood
import app.model.Food
import app.model.FoodAndPortions
import app.model.FoodMinimal
import kotlinx.coroutines.flow.Flow

interface ItemRepository {
    fun observeItem(id: Long): Flow<Food?>
    fun observeNames(): Flow<List<String>>
    fun observeDetails(id: Long): Flow<FoodAndPortions?>
    fun observeAllItems(): Flow<List<FoodMinimal>>
    /**
     * withPortions tells the implementation whether to save the food's portions along with the
     * food itself.
     */
    suspend fun saveItem(item: Food, withPortions: Boolean)
    fun observeSummary(id: Long): Flow<FavoriteFood?>
    fun observeHistory(id: Long): Flow<List<FoodMinimal>>
}
