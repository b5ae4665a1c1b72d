package app.food.dao

import app.model.CustomRecipe
import app.model.CustomRecipeMinimal
import kotlinx.coroutines.flow.Flow

/**
 * Access to the `custom_recipes` table of `food_custom.db`; implemented by [CustomRecipeDaoImpl].
 */
interface CustomRecipeDao {
    fun observeById(id: Long): Flow<CustomRecipe?>

    suspend fun upsert(item: CustomRecipe)

    suspend fun insert(item: CustomRecipe): Long

    suspend fun delete(item: CustomRecipe)

    fun observeAll(): Flow<List<CustomRecipeMinimal>>

    fun observeFavorites(): Flow<List<CustomRecipeMinimal>>

    suspend fun countByPicture(picture: String?): Int?
}
