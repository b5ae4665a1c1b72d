/*
 * Implements DeletableScannedFoodItemsProvider by logging and returning ScannedFoodRepository's
 * scanned food items flow, requested with the argument true, as an untyped Flow<*>.
 */
package app.bridge

import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.data.repository.ScannedFoodRepository

/**
 * Provides deletable scanned food items.
 */
internal class DeletableScannedFoodItemsAdapter(
    private val scannedFoodRepository: ScannedFoodRepository,
) : DeletableScannedFoodItemsProvider {

    override fun deletableScannedFoodItems(): Flow<*> {
        Logger.e("Get deletable scanned food items")
        return scannedFoodRepository.getScannedFoodItems(true)
    }
}
