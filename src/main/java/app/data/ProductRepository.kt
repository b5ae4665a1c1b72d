/*
 * Declares storage for scanned food products, with reactive lookups by id or barcode, lists of
 * minimal records, and suspend writes.
 */
package app.data

import app.model.ScannedFood
import app.model.ScannedFoodMinimal
import kotlinx.coroutines.flow.Flow

interface ProductRepository {
    fun observeProduct(id: Long): Flow<ScannedFood?>
    /**
     * Returns a Long from the data source, normally the id of the new row.
     */
    suspend fun insertProduct(product: ScannedFood): Long
    fun observeProductByBarcode(barcode: String): Flow<ScannedFood?>
    fun observeProducts(): Flow<List<ScannedFoodMinimal>>
    fun observeRecentProducts(): Flow<List<ScannedFoodMinimal>>
    suspend fun updateProduct(product: ScannedFood)
    suspend fun setProductFavorite(product: ScannedFood, isFavorite: Boolean)
    suspend fun deleteProduct(product: ScannedFood)
}
