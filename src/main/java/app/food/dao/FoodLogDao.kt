/*
 * Declares read-only Flows: one Food by id, one FoodAndPortions for a Long date, and FoodMinimal
 * lists by meal id, by plan, for all rows or for favorites.
 */
package app.food.dao

import app.model.Food
import app.model.FoodAndPortions
import app.model.FoodMinimal
import kotlinx.coroutines.flow.Flow

interface FoodLogDao {
    fun observeById(id: Long): Flow<Food?>

    fun observeByMealId(mealId: Long): Flow<List<FoodMinimal>>

    fun observeByDate(date: Long): Flow<FoodAndPortions?>

    fun observeByPlan(plan: Long): Flow<List<FoodMinimal>>

    fun observeAll(): Flow<List<FoodMinimal>>

    fun observeFavorites(): Flow<List<FoodMinimal>>
}
