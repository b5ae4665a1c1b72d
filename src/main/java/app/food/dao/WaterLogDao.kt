/*
 * Declares CustomFood access: Flows for one id and for all or favorite CustomFoodMinimal lists,
 * plus suspend delete, insert returning Long, update and countByName.
 */
package app.food.dao

import app.model.CustomFood
import app.model.CustomFoodMinimal
import kotlinx.coroutines.flow.Flow

interface WaterLogDao {
    fun observeById(id: Long): Flow<CustomFood?>

    fun observeAll(): Flow<List<CustomFoodMinimal>>

    fun observeFavorites(): Flow<List<CustomFoodMinimal>>

    suspend fun delete(item: CustomFood)

    suspend fun insert(item: CustomFood): Long

    suspend fun countByName(name: String): Int?

    suspend fun update(item: CustomFood)
}
