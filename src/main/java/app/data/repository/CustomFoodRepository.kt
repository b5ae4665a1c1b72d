package app.data.repository

import android.net.Uri
import app.model.CustomFood
import food.CustomFoodItem
import app.model.CustomFoodAndPortionItems
import kotlinx.coroutines.flow.Flow
import result.ActionResult

/** The foods the user made. */
interface CustomFoodRepository {
    fun observeCustomFood(customFoodId: Long): Flow<CustomFood?>
    fun getCustomFoodItems(deletable: Boolean): Flow<List<CustomFoodItem>>
    fun getFavoriteCustomFoodItems(): Flow<List<CustomFoodItem>>
    fun getCustomFoodAndPortionItems(customFoodId: Long): Flow<CustomFoodAndPortionItems?>
    suspend fun addCustomFood(
        name: String?,
        image: Uri?,
        unit: String?,
        amount: Double?,
        calories: Double?,
        saveAsCustomFood: Boolean,
        addToCart: Boolean
    ): ActionResult<CustomFood>
    suspend fun deleteCustomFood(customFoodId: Long)
    suspend fun editCustomFood(
        customFood: CustomFood,
        name: String?,
        image: Uri?,
        previousImage: String?,
        unit: String?,
        amount: Double?,
        calories: Double?
    ): ActionResult<CustomFood>
    suspend fun setFavoriteCustomFood(customFoodId: Long, isFavorite: Boolean)
}
