package app.food.dao

import app.model.FavoriteFood
import kotlinx.coroutines.flow.Flow

interface MealEntryDao  {
    fun observeByName(name: String): Flow<List<FavoriteFood>>

    fun observeAll(): Flow<List<FavoriteFood>>

    suspend fun delete(item: FavoriteFood)

    suspend fun upsert(item: FavoriteFood)
}
