/*
 * Implements PortionItemsProvider by logging the ID and unit system and returning
 * RecipeRepository's flow of the recipe with its portion items.
 */
package app.bridge

import app.data.repository.RecipeRepository
import app.model.RecipeAndPortionItems
import com.fenmebex.domain.UnitSystem
import logging.Logger
import kotlinx.coroutines.flow.Flow

class RecipePortionRepository(private val repository: RecipeRepository) : PortionItemsProvider {

    /**
     * The flow's element type is nullable, so collectors must handle null emissions.
     */
    override fun getPortionItems(id: Long, unitSystem: UnitSystem): Flow<RecipeAndPortionItems?> {
        Logger.e("Get recipe and portion items for recipe ID: '$id' and unit system: $unitSystem")
        return repository.getRecipeAndPortionItems(id, unitSystem)
    }
}
