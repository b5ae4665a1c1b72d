/*
 * Backs MealLocalDataSource with CustomRecipeDao. Inserts, updates and deletes go straight to the
 * DAO, and update and setFavorite both use upsert. Each observed flow passes through
 * distinctUntilChanged, so consecutive equal results reach collectors only once.
 */
package app.data

import app.food.dao.CustomRecipeDao
import kotlinx.coroutines.flow.distinctUntilChanged
import app.model.CustomRecipe
import app.model.CustomRecipeMinimal
import kotlinx.coroutines.flow.Flow

class ReminderRepositoryImpl(
    private val dataSource: CustomRecipeDao
) : MealLocalDataSource {

    /**
     * Returns the DAO's Long result for the inserted recipe.
     */
    override suspend fun insert(recipe: CustomRecipe): Long =
        dataSource.insert(recipe)

    override suspend fun update(recipe: CustomRecipe) =
        dataSource.upsert(recipe)

    override suspend fun delete(recipe: CustomRecipe) =
        dataSource.delete(recipe)

    /**
     * Rather than mutating the recipe passed in, builds a copy with the new favorite flag and
     * upserts that copy.
     */
    override suspend fun setFavorite(recipe: CustomRecipe, isFavorite: Boolean) {
        dataSource.upsert(recipe.copy(isFavorite = isFavorite))
    }

    override fun observeById(id: Long): Flow<CustomRecipe?> =
        dataSource.observeById(id).distinctUntilChanged()

    override fun observeAll(): Flow<List<CustomRecipeMinimal>> =
        dataSource.observeAll().distinctUntilChanged()

    override fun observeFavorites(): Flow<List<CustomRecipeMinimal>> =
        dataSource.observeFavorites().distinctUntilChanged()
}
