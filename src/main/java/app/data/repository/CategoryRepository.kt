package app.data.repository

import app.model.Category
import category.CategoryItem
import kotlinx.coroutines.flow.Flow

/** The categories of the embedded catalogue. */
interface CategoryRepository {
    fun getParentCategoryItems(): Flow<List<CategoryItem>>
    fun getCategory(categoryId: Long): Flow<Category?>
    fun getChildCategoryItems(categoryId: Long): Flow<List<CategoryItem>>
}
