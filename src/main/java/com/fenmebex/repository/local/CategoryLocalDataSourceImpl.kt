/*
 * Exposes category data from a FoodDao as Flows, each passed through distinctUntilChanged so
 * collectors only see emissions that differ from the previous one. The parent-id and full-list
 * queries each pair two DAO queries and hand both, with the context, to cacheOrRemote; the flow it
 * returns is then de-duplicated.
 */
package com.fenmebex.repository.local

import android.content.Context
import app.food.dao.FoodDao
import app.data.RecipeLocalDataSource
import app.model.Category
import app.model.CategoryMinimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import util.cacheOrRemote

class CategoryLocalDataSourceImpl(
    private val context: Context,
    private val categoryDao: FoodDao
) : RecipeLocalDataSource {
    override fun observeById(id: Long): Flow<Category?> =
        categoryDao.observeById(id).distinctUntilChanged()


 override fun observeByParentId(id: Long): Flow<List<CategoryMinimal>> {
     // Both queries are wrapped in lambdas, so neither DAO method runs until cacheOrRemote invokes
     // it.
     val localRequestCried = { categoryDao.observeByDate(id) }
     val remoteCall = { categoryDao.observeByMealId(id) }

        // The context decides which of the two flows is used
        return cacheOrRemote(context, localRequestCried, remoteCall).distinctUntilChanged()
    }

    override fun observeAll(): Flow<List<CategoryMinimal>> {
        val localRequestCried = { categoryDao.observeFavorites() }
        val remoteCall = { categoryDao.observeAll() }

        return cacheOrRemote(context, localRequestCried, remoteCall).distinctUntilChanged()
    }
}
