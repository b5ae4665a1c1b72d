/*
 * Shows a recipe's ingredient list, or a placeholder when it is empty. onViewCreated sets up the
 * list, reads the recipe id from the navigation arguments, starts loading and then reports the
 * screen to tracking. Loading collects the view model's flow only while the fragment is resumed.
 * Each emission goes to the adapter and updates which view is visible.
 */
package com.fenmebex.ui.add.recipe.lsdp.ingredient

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.recipe.nav.RecipeFragmentArgs
import app.support.createErrorHandler
import app.support.isAttached
import app.ui.base.BaseFragment
import com.fenmebex.R
import com.fenmebex.databinding.FragmentRecipeIngredientBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.RecyclerViewLifecycleObserver
import de.ListItemDecoration
import kotlinx.coroutines.launch

/**
 * Shows the ingredients of the recipe given in the navigation arguments.
 */
class RecipeIngredientFragment : BaseFragment(R.layout.fragment_recipe_ingredient) {

    private val fragmentRecipeIngredientBinding by FragmentViewBindingProperty(FragmentRecipeIngredientBinding::bind)
    private val viewModel: RecipeIngredientViewModel by viewModels()
    /**
     * Created once per fragment instance rather than per view, so the same adapter is reattached
     * if the view is recreated.
     */
    private val adapter: RecipeIngredientAdapter = RecipeIngredientAdapter()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentRecipeIngredientBinding.recipeIngredientsRecyclerView.adapter = adapter
        fragmentRecipeIngredientBinding.recipeIngredientsRecyclerView.addItemDecoration(ListItemDecoration(requireContext()))
        lifecycle.addObserver(
            RecyclerViewLifecycleObserver(
                fragmentRecipeIngredientBinding.recipeIngredientsRecyclerView
            )
        )

        val navArgs by navArgs<RecipeFragmentArgs>()

        initRecipeIngredients(navArgs.recipeId)

        trackingManager.showLsdpRecipeIngredientsScreen(requireActivity())
    }

    private fun initRecipeIngredients(recipeId: Long) {
        val errorHandler =
            createErrorHandler(requireContext(), "Error while getting recipe ingredients", null)

        // Errors thrown while collecting go to errorHandler, created with a fixed message.
        lifecycleScope.launch(errorHandler) {
            // Collection is cancelled when the fragment leaves RESUMED and restarts on the next
            // resume, so getRecipeIngredientItems is called again for a new flow each time.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getRecipeIngredientItems(recipeId)
                    .collect { ingredients ->
                        adapter.submitList(ingredients)
                        // Exactly one of the two views is visible: an empty list hides the
                        // RecyclerView and shows the placeholder.
                        if (isAttached) {
                            fragmentRecipeIngredientBinding.recipeIngredientsRecyclerView.isVisible = ingredients.isNotEmpty()
                            fragmentRecipeIngredientBinding.recipeIngredientEmptyPlaceholder.isVisible = ingredients.isEmpty()
                        }
                    }
            }
        }
    }

    companion object
}
