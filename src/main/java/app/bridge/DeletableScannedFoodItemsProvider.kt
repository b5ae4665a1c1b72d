package app.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Provides deletable scanned food items.
 */
interface DeletableScannedFoodItemsProvider {
    /**
     * Star projection: collectors must cast elements to the expected type.
     */
    fun deletableScannedFoodItems(): Flow<*>
}
