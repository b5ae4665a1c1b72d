/*
 * Single-method interface that returns a flow of Ingredient item lists for an ID and unit system,
 * so a lambda can implement it.
 */
package app.bridge

import app.model.Ingredient
import com.fenmebex.domain.UnitSystem
import ingredient.CustomIngredientItem
import kotlinx.coroutines.flow.Flow

fun interface RecipeIngredientSource {
    fun getRecipeIngredientItems(
        id: Long,
        unitSystem: UnitSystem,
    ): Flow<List<CustomIngredientItem<Ingredient>>>
}
