/*
 * Exposes food records, their portions and favorite markers as Flows built from two DAOs, each
 * de-duplicated with distinctUntilChanged. List queries pair two FoodLogDao queries and let
 * cacheOrRemote pick one using the context. Favorites are written through MealEntryDao and read
 * back by chaining a food lookup into a favorite lookup on that food's reference.
 */
package com.fenmebex.repository.local

import android.content.Context
import app.food.dao.FoodLogDao
import app.food.dao.MealEntryDao
import app.data.ItemRepository
import app.model.FavoriteFood
import app.model.Food
import app.model.FoodAndPortions
import app.model.FoodMinimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import util.cacheOrRemote

class FoodLocalDataSourceImpl(
    private val context: Context,
    private val favoriteFoodDao: MealEntryDao,
    private val foodDao: FoodLogDao
) : ItemRepository {
    override fun observeItem(id: Long): Flow<Food?> =
        foodDao.observeById(id).distinctUntilChanged()

    override fun observeNames(): Flow<List<String>> = favoriteFoodDao.observeAll().distinctUntilChanged()

    override fun observeDetails(id: Long): Flow<FoodAndPortions?> = foodDao.observeByDate(id).distinctUntilChanged()

    override fun observeAllItems(): Flow<List<FoodMinimal>> {
        val localRequestCried = { foodDao.observeFavorites() }
        val remoteCall = { foodDao.observeAll() }

        // The context decides which of the two flows is used
        return cacheOrRemote(context, localRequestCried, remoteCall).distinctUntilChanged()
    }

    /**
     * The favorite flag picks the DAO call on a FavoriteFood built from the food's reference
     * alone, so no other field of food is stored here.
     */
    override suspend fun saveItem(food: Food, favorite: Boolean) = with(FavoriteFood(food.reference)) {
        if (favorite) favoriteFoodDao.upsert(this) else favoriteFoodDao.delete(this)
    }

    override fun observeSummary(id: Long): Flow<FavoriteFood?> {
        // flatMapLatest cancels the favorite lookup for an earlier food whenever observeById emits
        // again, so the result tracks the reference of the latest food.
        return foodDao.observeById(id).flatMapLatest { food ->
            favoriteFoodDao.observeByName(food!!.reference)
        }.distinctUntilChanged()
    }

    override fun observeHistory(id: Long): Flow<List<FoodMinimal>> {
        val localRequestCried = { foodDao.observeByPlan(id) }
        val remoteCall = { foodDao.observeByMealId(id) }

        return cacheOrRemote(context, localRequestCried, remoteCall).distinctUntilChanged()
    }
}
