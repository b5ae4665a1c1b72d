/*
 * Contract for observing one recipe by ID as a flow that may emit null.
 */
package app.bridge

import app.model.Recipe
import kotlinx.coroutines.flow.Flow

/**
 * Provides recipes.
 */
interface RecipeProvider {
    fun recipe(recipeId: Long): Flow<Recipe?>
}
