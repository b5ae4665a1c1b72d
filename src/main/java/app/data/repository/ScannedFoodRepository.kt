package app.data.repository

import android.net.Uri
import app.model.ScannedFood
import app.model.ScannedFoodAndPortionItems
import food.ScannedFoodItem
import kotlinx.coroutines.flow.Flow
import result.ActionResult

/** The foods read from a barcode (local table first, then the product server). */
interface ScannedFoodRepository {
    suspend fun createScannedFood(barcode: String): ActionResult<ScannedFood>
    fun getFavoriteScannedFoodItems(): Flow<List<ScannedFoodItem>>
    fun getScannedFoodItems(favoritesOnly: Boolean): Flow<List<ScannedFoodItem>>
    fun observeScannedFood(id: Long): Flow<ScannedFood?>
    fun getScannedFoodAndPortionItems(id: Long): Flow<ScannedFoodAndPortionItems?>
    suspend fun setFavoriteScannedFood(id: Long, favorite: Boolean)
    suspend fun deleteScannedFood(id: Long)
    suspend fun editScannedFood(
        scannedFood: ScannedFood,
        name: String?,
        picture: Uri?,
        pictureName: String?,
        unit: String?,
        amount: Double?,
        calories: Double?
    ): ActionResult<ScannedFood>
}
