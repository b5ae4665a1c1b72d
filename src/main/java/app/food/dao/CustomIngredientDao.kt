package app.food.dao

import app.model.CustomIngredient
import kotlinx.coroutines.flow.Flow

/**
 * Access to the `custom_ingredients` table of `food_custom.db`; implemented by [CustomIngredientDaoImpl].
 */
interface CustomIngredientDao {
    fun observeByRecipeId(recipeId: Long): Flow<List<CustomIngredient>>

    fun observeById(id: Long): Flow<CustomIngredient?>

    suspend fun deleteIngredient(ingredient: CustomIngredient)

    suspend fun insertAll(ingredients: ArrayList<CustomIngredient>)

    fun observeCaloriesByRecipeId(recipeId: Long): Flow<Double?>

    suspend fun deleteIngredients(ingredients: List<CustomIngredient>)

    suspend fun countByPicture(picture: String?): Int?

    suspend fun update(ingredient: CustomIngredient)

    suspend fun updateAll(ingredients: List<CustomIngredient>)
}
