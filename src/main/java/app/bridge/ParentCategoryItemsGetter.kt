/*
 * Streams the parent category items from CategoryRepository, returning its Flow as is. It takes no
 * arguments, unlike ChildCategoryItemsGetter, which takes a parent ID.
 */
package app.bridge

import app.data.repository.CategoryRepository
import category.CategoryItem
import kotlinx.coroutines.flow.Flow
import logging.Logger

class ParentCategoryItemsGetter(
    private val repository: CategoryRepository,
) : ParentCategoryItemsProvider {
    override fun getParentCategoryItems(): Flow<List<CategoryItem>> {
        Logger.e("Get parent category items")
        return repository.getParentCategoryItems()
    }
}
