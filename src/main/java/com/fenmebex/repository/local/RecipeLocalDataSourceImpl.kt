/*
 * Serves recipe settings as flows read from two DAOs, and stores the favorite flag as a
 * FavoriteRecipe keyed by the recipe's reference. Each flow drops consecutive equal emissions
 * through distinctUntilChanged.
 */
package com.fenmebex.repository.local

import android.content.Context
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import app.data.SettingsRepository
import util.CacheOrRemoteFlows
import app.food.dao.RecipeDao
import app.food.dao.MealPlanDao
import app.model.FavoriteRecipe
import app.model.Recipe

class RecipeLocalDataSourceImpl(
    private val context: Context,
    private val recipeDao: MealPlanDao,
    private val recipeMinimalDao: RecipeDao
): SettingsRepository {
    override fun observeSettings(recipeId: Long) = recipeMinimalDao.observeById1(recipeId).distinctUntilChanged()

    override fun observeTags() = recipeDao.observeAll().distinctUntilChanged()

    /**
     * The flag is kept only by the row being present: true passes the entity to upsert, and false
     * passes the same entity to delete.
     */
    override suspend fun saveSettings(recipe: Recipe, isFavorite: Boolean) {
        val favoriteRecipe = FavoriteRecipe(recipe.reference)
        if (isFavorite) {
            recipeDao.upsert(favoriteRecipe)
        } else {
            recipeDao.delete(favoriteRecipe)
        }
    }

    override fun observeAllSettings() = CacheOrRemoteFlows.cacheOrRemote(context, {recipeMinimalDao.observeFavorites()}, {recipeMinimalDao.observeAll()})

    /**
     * Each new emission of observeById1 cancels the detail flow of the previous recipe. The !!
     * throws if that emission is null.
     */
    override fun observeSettingsDetails(recipeId: Long) = recipeMinimalDao.observeById1(recipeId).flatMapLatest { recipe -> recipeDao.observeByName(recipe!!.reference) }.distinctUntilChanged()
}
