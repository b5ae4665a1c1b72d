package app.data.repository

import app.model.Recipe
import app.model.RecipeAndPortionItems
import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.search.recipe.SearchItem
import food.RecipeItem
import kotlinx.coroutines.flow.Flow

/** The recipes of the embedded catalogue and their favourites. */
interface RecipeRepository {
    fun observeRecipe(id: Long): Flow<Recipe?>
    fun getFavoriteRecipeItems(): Flow<List<RecipeItem>>
    fun getRecipeAndPortionItems(id: Long, unitSystem: UnitSystem): Flow<RecipeAndPortionItems?>
    fun getRecipeItems(): Flow<List<RecipeItem>>
    fun getRecipeSectionItems(): Flow<List<SearchItem>>
    fun isFavoriteRecipe(id: Long): Flow<Boolean>
    suspend fun setFavoriteRecipe(id: Long, favorite: Boolean)
}
