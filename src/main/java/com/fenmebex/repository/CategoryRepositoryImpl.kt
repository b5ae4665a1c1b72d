/*
 * Turns category records from the local data source into list items for display, as flows that map
 * again each time the source emits. The parent and child listings use the same field-by-field
 * mapping, and a null name becomes an empty string. The single-category lookup passes the source's
 * flow through unchanged.
 */
package com.fenmebex.repository

import app.model.Category
import category.CategoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.data.repository.CategoryRepository
import app.data.RecipeLocalDataSource

class CategoryRepositoryImpl(
    private val dataSource: RecipeLocalDataSource
) : CategoryRepository {

    companion object {}

    /**
     * Each emitted list is mapped element by element, so an empty source list gives an empty item
     * list.
     */
    override fun getParentCategoryItems(): Flow<List<CategoryItem>> =
        dataSource.getParentCategories().map { categories ->
            categories.map { category ->
                val categoryItem = CategoryItem(
                    id = category.id,
                    parentId = category.parentId,
                    name = category.name ?: "",
                    picture = category.picture
                )
                categoryItem
            }
        }

    /**
     * No conversion happens here, so the returned flow emits null whenever the source flow does.
     */
    override fun getCategory(categoryId: Long): Flow<Category?> =
        dataSource.getCategory(categoryId)

    /**
     * Only the source query differs from the parent listing: categoryId selects whose children are
     * fetched.
     */
    override fun getChildCategoryItems(categoryId: Long): Flow<List<CategoryItem>> =
        dataSource.getChildCategories(categoryId).map { categories ->
            categories.map { category ->
                val categoryItem = CategoryItem(
                    id = category.id,
                    parentId = category.parentId,
                    name = category.name ?: "",
                    picture = category.picture
                )
                categoryItem
            }
        }
}
