/*
 * Contract for a Flow of one food by ID, which may emit null.
 */
package app.bridge

import app.model.Food
import kotlinx.coroutines.flow.Flow

interface FoodProvider {
    fun getFood(foodId: Long): Flow<Food?>
}
