package app.food.dao

import app.model.FoodEntry
import app.model.FoodSearchable
import kotlinx.coroutines.flow.Flow

interface FoodDao {
    fun observeById(id: Long): Flow<FoodEntry?>

    fun observeByMealId(mealId: Long): Flow<List<FoodEntry>>

    fun observeAll(): Flow<List<FoodSearchable>>

    fun observeByDate(date: Long): Flow<List<FoodEntry>>

    fun observeFavorites(): Flow<List<FoodSearchable>>
}
