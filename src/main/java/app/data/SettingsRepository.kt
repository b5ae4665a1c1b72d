/*
 * Declares reactive reads of recipes (single, all, tags and favorite details) and a suspend save
 * with an ingredients flag.
 */
package app.data

import app.model.FavoriteRecipe
import app.model.Recipe
import app.model.RecipeMinimal
import kotlinx.coroutines.flow.Flow

interface SettingsRepository {
    fun observeSettings(id: Long): Flow<Recipe?>
    fun observeTags(): Flow<List<String>>
    /**
     * withIngredients tells the implementation whether the recipe's ingredients are saved along
     * with it.
     */
    suspend fun saveSettings(settings: Recipe, withIngredients: Boolean)
    fun observeAllSettings(): Flow<List<RecipeMinimal>>
    fun observeSettingsDetails(tag: Long): Flow<FavoriteRecipe?>

    suspend fun setFavorite(settings: Recipe, isFavorite: Boolean) = saveSettings(settings, isFavorite)
}
