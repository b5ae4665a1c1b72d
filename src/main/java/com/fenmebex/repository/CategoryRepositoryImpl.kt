package com.fenmebex.repository

import aa.Category
import fc.CategoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import na.CategoryRepository
import oa.CategoryDataSource

class CategoryRepositoryImpl(
    private val dataSource: CategoryDataSource
) : CategoryRepository {

    companion object

    override fun getParentCategoryItems(): Flow<List<CategoryItem>> =
        dataSource.getParentCategories().map { categories ->
            categories.map { category ->
                val categoryItem = CategoryItem(
                    id = category.id,
                    parentId = category.parentId,
                    name = category.name ?: "",
                    description = category.description
                )
                categoryItem
            }
        }

    override fun getCategory(categoryId: Long): Flow<Category> =
        dataSource.getCategory(categoryId)

    override fun getChildCategoryItems(categoryId: Long): Flow<List<CategoryItem>> =
        dataSource.getChildCategories(categoryId).map { categories ->
            categories.map { category ->
                val categoryItem = CategoryItem(
                    id = category.id,
                    parentId = category.parentId,
                    name = category.name ?: "",
                    description = category.description
                )
                categoryItem
            }
        }
}
