/*
 * Implements RecipeIngredientSource by logging each request and delegating to IngredientRepository
 * for the ingredient items of a recipe ID and unit system.
 */
package app.bridge

import app.data.repository.IngredientRepository
import app.model.Ingredient
import com.fenmebex.domain.UnitSystem
import logging.Logger
import ingredient.CustomIngredientItem
import kotlinx.coroutines.flow.Flow

class RecipeIngredientRepository(
    private val repository: IngredientRepository,
) : RecipeIngredientSource {

    override fun getRecipeIngredientItems(
        id: Long,
        unitSystem: UnitSystem,
    ): Flow<List<CustomIngredientItem<Ingredient>>> {
        // This is logged once per call to this method, not on each emission of the returned flow.
        Logger.e("Get recipe ingredient items for recipe ID: '$id' and unit system: $unitSystem")
        return repository.getRecipeIngredientItems(id, unitSystem)
    }
}
