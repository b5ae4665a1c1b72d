/*
 * Contract for a Flow of a recipe with its portion items in one UnitSystem, which may emit null.
 */
package app.bridge

import app.model.RecipeAndPortionItems
import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.Flow

interface PortionItemsProvider {
    fun getPortionItems(
        recipeId: Long,
        unitSystem: UnitSystem,
    ): Flow<RecipeAndPortionItems?>
}
