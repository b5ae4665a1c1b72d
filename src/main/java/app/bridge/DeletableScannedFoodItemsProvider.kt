package app.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Provides deletable scanned food items.
 */
internal interface DeletableScannedFoodItemsProvider {
    fun deletableScannedFoodItems(): Flow<*>
}
