/*
 * Reads a recipe's ingredients as a flow, where getIngredients by default just forwards its id to
 * observeCategories.
 */
package app.data

import app.model.Ingredient
import kotlinx.coroutines.flow.Flow

interface CategoryRepository {
    fun observeCategories(foodId: Long): Flow<List<Ingredient>>

    fun getIngredients(recipeId: Long): Flow<List<Ingredient>> = observeCategories(recipeId)
}
