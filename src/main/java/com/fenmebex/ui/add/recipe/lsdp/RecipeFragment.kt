/*
 * Shows the recipe named by the navigation argument in the base class's tabbed pager and keeps its
 * favorite state in sync. On view creation, two coroutines collect the recipe and its favorite
 * flag while the fragment is resumed. The cached recipe is then used when the user toggles
 * favorite, which writes through the view model's use cases, updates the UI and records a tracking
 * event.
 */
package com.fenmebex.ui.add.recipe.lsdp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.fenmebex.ui.add.recipe.base.BaseRecipeFragment
import app.model.Recipe
import app.support.createErrorHandler
import app.pager.BasePagerAdapter
import kotlinx.coroutines.launch
import app.recipe.nav.RecipeFragmentArgs
import app.recipe.nav.RecipeTabsAdapter
import app.recipe.nav.RecipeViewModel

class RecipeFragment : BaseRecipeFragment() {

    private val viewModel: RecipeViewModel by viewModels()

    /**
     * Stays null until getRecipe first emits, so a favorite toggle before loading is dropped.
     */
    private var recipe: Recipe? = null

    private val tracker get() = trackingManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: RecipeFragmentArgs by navArgs()
        // The recipe id becomes the receiver, so this@with reaches it inside lambdas where this is
        // the coroutine scope.
        with(args.recipeId) {
            lifecycleScope.launch(createErrorHandler(requireContext(), "Error while getting recipe", null)) {
                // Collection is cancelled on pause and restarted on each resume.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.useCases.getRecipe(this@with).collect { recipe = it }
                }
            }

            lifecycleScope.launch(createErrorHandler(requireContext(), "Error while getting favorite recipe", null)) {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.useCases.isFavoriteRecipe(this@with).collect {
                        updateFavoriteState(it)
                    }
                }
            }
        }
    }

    override fun createPagerAdapter(): BasePagerAdapter {
        val args: RecipeFragmentArgs by navArgs()
        return RecipeTabsAdapter(this, tracker, args.recipeId)
    }

    override fun onFavoriteChanged(isFavorite: Boolean) {
        recipe?.let { recipe ->
            lifecycleScope.launch(createErrorHandler(requireContext(), "Error while setting favorite recipe", null)) {
                viewModel.useCases.setFavoriteRecipe(recipe.id, isFavorite)
                // This line and the tracking call run only if setFavoriteRecipe returns without
                // throwing; otherwise the error handler receives the exception.
                updateFavoriteState(isFavorite)
                tracker.trackLsdpRecipeFavoriteChanged(requireContext(), recipe.id, isFavorite)
            }
        }
    }
}
