/*
 * Contract for a Flow of deletable custom food items whose element type is left unspecified.
 */
package app.bridge

import kotlinx.coroutines.flow.Flow

interface DeletableCustomFoodItemsProvider {
    fun getDeletableCustomFoodItems(): Flow<*>
}
