/*
 * ViewModel that passes custom recipe reads, favorite changes and deletes straight to the matching
 * use cases in UseCaseDependencies and keeps no state of its own. The favorite and delete calls
 * suspend.
 */
package app.recipe.args

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies

class CustomRecipeViewModel(private val useCaseDependencies: UseCaseDependencies) :
    ViewModel() {

    fun customRecipe(customRecipeId: Long) = useCaseDependencies.getCustomRecipeUseCase.customRecipe(customRecipeId)

    suspend fun favoriteCustomRecipe(customRecipeId: Long, isFavorite: Boolean) =
        useCaseDependencies.setFavoriteCustomRecipeUseCase.setFavoriteCustomRecipe(customRecipeId, isFavorite)

    suspend fun deleteCustomRecipe(customRecipeId: Long) =
        useCaseDependencies.deleteCustomRecipeUseCase.deleteCustomRecipe(customRecipeId)

}
