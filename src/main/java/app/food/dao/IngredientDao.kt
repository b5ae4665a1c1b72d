package app.food.dao

import app.model.Ingredient
import kotlinx.coroutines.flow.Flow

/**
 * Access to the `ingredients` table of the embedded `food_embedded.db`; implemented by [IngredientDaoImpl].
 */
interface IngredientDao {
    fun ingredientsForRecipe(recipeId: Long): Flow<List<Ingredient>>
}
