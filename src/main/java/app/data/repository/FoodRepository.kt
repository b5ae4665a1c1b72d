package app.data.repository

import app.model.Food
import app.model.FoodAndPortionItems
import com.fenmebex.domain.UnitSystem
import food.FoodItem
import kotlinx.coroutines.flow.Flow

/** The foods of the embedded catalogue and their favourites. */
interface FoodRepository {
    fun observeFood(id: Long): Flow<Food?>
    fun getFoodAndPortionItems(id: Long, unitSystem: UnitSystem): Flow<FoodAndPortionItems>
    fun isFavoriteFood(id: Long): Flow<Boolean>
    fun getCategoryFoodItems(id: Long): Flow<List<FoodItem>>
    suspend fun setFavoriteFood(id: Long, favoriteState: Boolean)
    fun getFavoriteFoodItems(): Flow<List<FoodItem>>
    fun getFoodItems(): Flow<List<FoodItem>>
}
