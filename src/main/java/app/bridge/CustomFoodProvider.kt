/*
 * Contract for a Flow of one custom food by ID, which may emit null.
 */
package app.bridge

import app.model.CustomFood
import kotlinx.coroutines.flow.Flow

interface CustomFoodProvider {
    fun getCustomFood(customFoodId: Long): Flow<CustomFood?>
}
