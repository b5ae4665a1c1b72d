package app.data.repository

import app.model.Ingredient
import com.fenmebex.domain.UnitSystem
import ingredient.CustomIngredientItem
import kotlinx.coroutines.flow.Flow

/** The ingredients of the embedded catalogue's recipes. */
interface IngredientRepository {
    fun getRecipeIngredientItems(recipeId: Long, system: UnitSystem): Flow<List<CustomIngredientItem<Ingredient>>>
}
