package app.food.dao

import app.model.CustomFood
import app.model.FoodSearchable
import kotlinx.coroutines.flow.Flow

interface WaterLogDao {
    fun observeById(id: Long): Flow<CustomFood?>

    fun observeAll(): Flow<List<FoodSearchable>>

    fun observeFavorites(): Flow<List<FoodSearchable>>

    suspend fun delete(item: CustomFood)

    suspend fun insert(item: CustomFood): Long

    suspend fun countByName(name: String): Int?

    suspend fun update(item: CustomFood)
}
