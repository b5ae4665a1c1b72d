/*
 * Contract for a Flow of the category items that sit under one parent category.
 */
package app.bridge

import category.CategoryItem
import kotlinx.coroutines.flow.Flow

interface ChildCategoryItemsProvider {
    fun getChildCategoryItems(parentCategoryId: Long): Flow<List<CategoryItem>>
}
