/*
 * Contract for a Flow of parent category items, taking no arguments.
 */
package app.bridge

import category.CategoryItem
import kotlinx.coroutines.flow.Flow

interface ParentCategoryItemsProvider {
    fun getParentCategoryItems(): Flow<List<CategoryItem>>
}
