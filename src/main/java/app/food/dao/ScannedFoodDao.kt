/*
 * Declares the contract ScannedFoodDaoImpl fulfils: Flows of one ScannedFood by id or by nullable
 * barcode, Flows of ScannedFoodMinimal lists for all rows or favorites, and suspend insert,
 * delete, upsert and countByPicture.
 */
package app.food.dao

import app.model.ScannedFoodMinimal
import app.model.ScannedFood
import kotlinx.coroutines.flow.Flow

interface ScannedFoodDao  {
    fun observeById(id: Long): Flow<ScannedFood?>

    suspend fun insert(item: ScannedFood): Long

    fun observeByBarcode(barcode: String?): Flow<ScannedFood?>

    fun observeAll(): Flow<List<ScannedFoodMinimal>>

    fun observeFavorites(): Flow<List<ScannedFoodMinimal>>

    suspend fun delete(item: ScannedFood)

    suspend fun countByPicture(picture: String?): Int?

    suspend fun upsert(item: ScannedFood)
}
