package app.food.dao

import app.model.FoodEntry
import app.model.FoodSearchable
import kotlinx.coroutines.flow.Flow

interface FoodLogDao {
    fun observeById(id: Long): Flow<FoodEntry?>

    fun observeByMealId(mealId: Long): Flow<List<FoodEntry>>

    fun observeByDate(date: Long): Flow<List<FoodEntry>>

    fun observeByPlan(plan: Long): Flow<List<FoodEntry>>

    fun observeAll(): Flow<List<FoodSearchable>>

    fun observeFavorites(): Flow<List<FoodSearchable>>
}
