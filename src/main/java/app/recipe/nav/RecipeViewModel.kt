/*
 * Groups the recipe screen's use cases under useCases, and each one forwards a recipeId to the
 * matching use case in UseCaseDependencies.
 */
package app.recipe.nav

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies

class RecipeViewModel(val useCaseDependencies: UseCaseDependencies) : ViewModel() {

    val useCases = UseCases()

    /**
     * This is an inner class, so each call reads useCaseDependencies from its owning view model.
     */
    inner class UseCases {
        fun getRecipe(recipeId: Long) = useCaseDependencies.getRecipeUseCase.recipe(recipeId)

        fun isFavoriteRecipe(recipeId: Long) = useCaseDependencies.isFavoriteRecipeUseCase.isFavoriteRecipe(recipeId)

        // Only this call suspends, so callers need a coroutine to change the favorite status.
        suspend fun setFavoriteRecipe(recipeId: Long, isFavorite: Boolean) =
            useCaseDependencies.setFavoriteRecipeUseCase.setFavoriteRecipe(recipeId, isFavorite)
    }
}
