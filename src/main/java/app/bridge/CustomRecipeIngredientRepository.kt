/*
 * Adapts CustomIngredientRepository to CustomRecipePortionSource by logging each request and
 * returning the repository's flow of ingredient items for a recipe ID and unit system.
 */
package app.bridge

import app.data.repository.CustomIngredientRepository
import app.model.CustomIngredient
import com.fenmebex.domain.UnitSystem
import logging.Logger
import ingredient.CustomIngredientItem
import kotlinx.coroutines.flow.Flow

class CustomRecipeIngredientRepository(
    private val repository: CustomIngredientRepository,
) : CustomRecipePortionSource {

    override fun getCustomRecipePortionItems(
        id: Long,
        unitSystem: UnitSystem,
    ): Flow<List<CustomIngredientItem<CustomIngredient>>> {
        // This is logged once per call to this method, not on each emission of the returned flow.
        Logger.e("Get custom recipe ingredient items for custom recipe ID: '$id' and unit system: $unitSystem")
        return repository.getCustomRecipeIngredientItems(id, unitSystem)
    }
}
