/*
 * Contract for observing one scanned food and its portion items by ID; the flow may emit null.
 */
package app.bridge

import app.model.ScannedFoodAndPortionItems
import kotlinx.coroutines.flow.Flow

/**
 * Provides scanned foods.
 */
interface ScannedFoodProvider {
    fun scannedFood(scannedFoodId: Long): Flow<ScannedFoodAndPortionItems?>
}
