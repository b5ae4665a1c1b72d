/*
 * Contract for a Flow of today's weight, which may emit null.
 */
package app.bridge

import app.model.Weight
import kotlinx.coroutines.flow.Flow

interface TodayWeightProvider {
    fun getTodayWeight(): Flow<Weight?>
}
