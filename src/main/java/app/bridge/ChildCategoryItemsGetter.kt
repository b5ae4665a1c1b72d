/*
 * Streams the child category items under a parent category ID by forwarding to CategoryRepository.
 * The Flow is returned as is, after the parent ID is passed to Logger.e.
 */
package app.bridge

import app.data.repository.CategoryRepository
import category.CategoryItem
import kotlinx.coroutines.flow.Flow
import logging.Logger

class ChildCategoryItemsGetter(
    private val repository: CategoryRepository,
) : ChildCategoryItemsProvider {
    override fun getChildCategoryItems(parentCategoryId: Long): Flow<List<CategoryItem>> {
        Logger.e("Get child category items for parent category ID: '$parentCategoryId'")
        return repository.getChildCategoryItems(parentCategoryId)
    }
}
