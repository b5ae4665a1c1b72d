package com.fenmebex.ui.add.recipe.lsdp.ingredient

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest

class RecipeIngredientViewModel(private val useCaseDependencies: UseCaseDependencies) : ViewModel() {

    /** The recipe's ingredients, shown again in the user's unit system whenever it changes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getRecipeIngredientItems(recipeId: Long) = useCaseDependencies.getUnitSystemUseCase.getUnitSystem()
        .flatMapLatest { useCaseDependencies.getRecipeIngredientItemsUseCase.getRecipeIngredientItems(recipeId, it) }
}
