package viewmodels

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies
import app.model.CustomRecipe

class CustomRecipePreparationViewModel(private val useCaseDependencies: UseCaseDependencies) : ViewModel() {

    val useCases = UseCases()

    inner class UseCases {
        fun observeCustomRecipe(customRecipeId: Long) =
            useCaseDependencies.getCustomRecipeUseCase.customRecipe(customRecipeId)

        suspend fun updateCustomRecipePreparation(customRecipe: CustomRecipe, preparation: String?) =
            useCaseDependencies.editCustomRecipePreparationUseCase.editCustomRecipePreparation(customRecipe, preparation)
    }
}
