package app.data

import app.food.dao.ScannedFoodDao
import kotlinx.coroutines.flow.distinctUntilChanged
import app.model.ScannedFood
import app.model.ScannedFoodMinimal
import kotlinx.coroutines.flow.Flow

/**
 * Forwards every call to ScannedFoodDao. Each read is wrapped in distinctUntilChanged, so an
 * identical consecutive result is not emitted again, and each write is delegated without any
 * change.
 */
class ProductRepositoryImpl(
    private val dataSource: ScannedFoodDao
) : ProductRepository {

    override fun observeProduct(id: Long): Flow<ScannedFood?> =
        dataSource.observeById(id).distinctUntilChanged()

    override suspend fun insertProduct(product: ScannedFood): Long =
        dataSource.insert(product)

    override fun observeProductByBarcode(barcode: String): Flow<ScannedFood?> =
        dataSource.observeByBarcode(barcode).distinctUntilChanged()

    override fun observeProducts(): Flow<List<ScannedFoodMinimal>> =
        dataSource.observeAll().distinctUntilChanged()

    /**
     * Emits the DAO's favorites list.
     */
    override fun observeRecentProducts(): Flow<List<ScannedFoodMinimal>> =
        dataSource.observeFavorites().distinctUntilChanged()

    /**
     * Goes through upsert rather than a plain update.
     */
    override suspend fun updateProduct(product: ScannedFood) =
        dataSource.upsert(product)

    /**
     * Saves a copy with the changed isFavorite field through upsert and leaves the product object
     * passed in unchanged.
     */
    override suspend fun setProductFavorite(product: ScannedFood, isFavorite: Boolean) {
        dataSource.upsert(product.copy(isFavorite = isFavorite))
    }

    override suspend fun deleteProduct(product: ScannedFood) =
        dataSource.delete(product)
}
