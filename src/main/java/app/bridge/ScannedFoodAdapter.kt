/*
 * Implements ScannedFoodProvider by logging the ID and returning ScannedFoodRepository's flow of
 * that scanned food with its portion items, which may emit null.
 */
package app.bridge

import app.model.ScannedFoodAndPortionItems
import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.data.repository.ScannedFoodRepository

/**
 * Scanned food provider implementation.
 */
internal class ScannedFoodAdapter(
    private val scannedFoodRepository: ScannedFoodRepository,
) : ScannedFoodProvider {

    override fun scannedFood(scannedFoodId: Long): Flow<ScannedFoodAndPortionItems?> {
        Logger.e("Get scanned food and portion items for scanned food ID: '$scannedFoodId'")
        return scannedFoodRepository.getScannedFoodAndPortionItems(scannedFoodId)
    }
}
