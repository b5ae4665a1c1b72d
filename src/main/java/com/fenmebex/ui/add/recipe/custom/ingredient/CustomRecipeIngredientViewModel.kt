package com.fenmebex.ui.add.recipe.custom.ingredient

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies
import com.fenmebex.domain.UnitSystem

class CustomRecipeIngredientViewModel(private val useCaseDependencies: UseCaseDependencies) : ViewModel() {

    fun unitSystem() = useCaseDependencies.getUnitSystemUseCase.getUnitSystem()

    fun customRecipeIngredientItems(customRecipeId: Long, unitSystem: UnitSystem) =
        useCaseDependencies.getCustomRecipeIngredientItemsUseCase.getCustomRecipePortionItems(customRecipeId, unitSystem)

    suspend fun deleteCustomRecipeIngredient(customIngredientId: Long) =
        useCaseDependencies.deleteCustomRecipeIngredientUseCase.deleteCustomRecipeIngredient(customIngredientId)
}
