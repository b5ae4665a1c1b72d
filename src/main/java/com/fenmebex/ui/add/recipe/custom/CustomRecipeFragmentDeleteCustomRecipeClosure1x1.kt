/*
 * Deletes one custom recipe through the fragment's view model, then navigates up and tracks the
 * removal, as a suspend function value run in a coroutine scope.
 */
package com.fenmebex.ui.add.recipe.custom

import kotlinx.coroutines.CoroutineScope
import app.model.CustomRecipe
import app.support.navigateUpSafely

internal class CustomRecipeFragmentDeleteCustomRecipeClosure1x1(
    private val fragment: CustomRecipeFragment,
    private val customRecipe: CustomRecipe
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.deleteCustomRecipe(customRecipe.id)
        fragment.navigateUpSafely()
        // Tracking is skipped when the fragment has no context after navigating up.
        fragment.context?.run { fragment.trackingManager.trackCustomRecipeRemovedFromMyRecipes(this) }
    }
}
