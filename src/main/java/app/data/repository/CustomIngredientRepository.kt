package app.data.repository

import app.model.CustomIngredient
import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.Flow
import result.ActionResult
import ingredient.CustomIngredientItem

/** The ingredients of the user's recipes. */
interface CustomIngredientRepository {
    fun getCustomRecipeIngredientItems(recipeId: Long, unitSystem: UnitSystem): Flow<List<CustomIngredientItem<CustomIngredient>>>
    suspend fun createCustomRecipeIngredients(
        recipeId: Long,
        quantity: Int,
        nameEnglish: String,
        nameFrench: String,
        picture: String?,
        isCustomPicture: Boolean,
        unit: String?,
        amount: Double?,
        calories: Double?
    ): ActionResult<List<CustomIngredient>>
    suspend fun deleteCustomIngredient(customRecipeGroceryId: Long)
}
