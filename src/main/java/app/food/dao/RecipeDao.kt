package app.food.dao

import app.model.Recipe
import app.model.RecipeMinimal
import kotlinx.coroutines.flow.Flow

/**
 * Access to the `recipes` table of the embedded `food_embedded.db`; implemented by [RecipeDaoImpl].
 */
interface RecipeDao {
    fun observeById1(id: Long): Flow<Recipe?>

    /** The recipes with their French names, sorted by French search text. */
    fun observeAll(): Flow<List<RecipeMinimal>>

    /** The recipes with their English names, sorted by English search text. */
    fun observeFavorites(): Flow<List<RecipeMinimal>>
}
