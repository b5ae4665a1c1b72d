/*
 * Single-method interface that returns a flow of ingredient item lists for an ID and unit system,
 * so a lambda can implement it.
 */
package app.bridge

import com.fenmebex.domain.UnitSystem
import ingredient.CustomIngredientItem
import app.model.CustomIngredient
import kotlinx.coroutines.flow.Flow

fun interface CustomRecipePortionSource {
    fun getCustomRecipePortionItems(
        id: Long,
        unitSystem: UnitSystem,
    ): Flow<List<CustomIngredientItem<CustomIngredient>>>
}
