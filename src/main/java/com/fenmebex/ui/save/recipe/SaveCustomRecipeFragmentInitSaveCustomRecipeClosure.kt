/*
 * Feeds the fragment data while it is resumed: if the fragment has a recipe id, each non-null
 * recipe goes to RecipeCollector; otherwise each unit system goes to UnitSystemCollector.
 */
package com.fenmebex.ui.save.recipe

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

internal class SaveCustomRecipeFragmentInitSaveCustomRecipeClosure(
    val fragment: SaveCustomRecipeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block starts each time the fragment reaches RESUMED and is cancelled when it leaves
        // that state, so collection stops while paused and restarts from the flow on resume.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // An existing recipe is observed when editing; otherwise only the default unit system is needed.
            val recipeId = fragment.recipeId
            if (recipeId != null) {
                val customRecipeFlow = fragment.viewModel.useCaseDependencies.getCustomRecipeUseCase.customRecipe(recipeId.toLong())
                customRecipeFlow.filterNotNull().collect(RecipeCollector(fragment))
            } else {
                val defaultUnitFlow = fragment.viewModel.useCaseDependencies.getUnitSystemUseCase.getUnitSystem()
                defaultUnitFlow.collect(UnitSystemCollector(fragment))
            }
        }
    }
}
