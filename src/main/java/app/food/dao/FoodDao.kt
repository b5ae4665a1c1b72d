/*
 * Declares read-only Flows: one Category by id, and CategoryMinimal lists by meal id, by Long
 * date, for all rows or for favorites.
 */
package app.food.dao

import app.model.Category
import app.model.CategoryMinimal
import kotlinx.coroutines.flow.Flow

interface FoodDao {
    fun observeById(id: Long): Flow<Category?>

    fun observeByMealId(mealId: Long): Flow<List<CategoryMinimal>>

    fun observeAll(): Flow<List<CategoryMinimal>>

    fun observeByDate(date: Long): Flow<List<CategoryMinimal>>

    fun observeFavorites(): Flow<List<CategoryMinimal>>
}
