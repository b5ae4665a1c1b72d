/*
 * Streams a custom food together with its portion items, keyed by custom food ID, straight from
 * CustomFoodRepository. Null emissions reach collectors unfiltered, and a new Flow is requested on
 * each call.
 */
package app.bridge

import app.data.repository.CustomFoodRepository
import app.model.CustomFoodAndPortionItems
import kotlinx.coroutines.flow.Flow
import logging.Logger

class CustomFoodItemsGetter(
    private val repository: CustomFoodRepository,
) : CustomFoodItemsProvider2 {
    override fun getCustomFoodAndPortionItems(customFoodId: Long): Flow<CustomFoodAndPortionItems?> {
        Logger.e("Get custom food and portion items for custom food ID: '$customFoodId'")
        return repository.getCustomFoodAndPortionItems(customFoodId)
    }
}
