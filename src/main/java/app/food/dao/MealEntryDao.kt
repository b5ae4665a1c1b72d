/*
 * Observes one FavoriteFood by name and all names as Strings. delete and upsert are suspend calls.
 */
package app.food.dao

import app.model.FavoriteFood
import kotlinx.coroutines.flow.Flow

interface MealEntryDao  {
    fun observeByName(name: String): Flow<FavoriteFood?>

    fun observeAll(): Flow<List<String>>

    suspend fun delete(item: FavoriteFood)

    suspend fun upsert(item: FavoriteFood)
}
