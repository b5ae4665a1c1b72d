package app.recipe.viewmodel

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies

class RecipePreparationViewModel(private val useCaseDependencies: UseCaseDependencies) : ViewModel() {

    fun recipe(recipeId: Long) = useCaseDependencies.getRecipeUseCase.recipe(recipeId)
}
