/*
 * Observes one FavoriteRecipe by name and the list of all names as Strings. delete and upsert are
 * suspend calls.
 */
package app.food.dao

import app.model.FavoriteRecipe
import kotlinx.coroutines.flow.Flow

interface MealPlanDao {
    fun observeByName(name: String): Flow<FavoriteRecipe?>

    fun observeAll(): Flow<List<String>>

    suspend fun delete(item: FavoriteRecipe)

    suspend fun upsert(item: FavoriteRecipe)
}
