/*
 * Shows recipe sections in a recycler view and lets the user open a recipe or toggle its favorite
 * flag. After the view is created, two coroutines run while the fragment is resumed: one refills
 * the adapter with each emitted section list, the other shows a toast when the first-launch flag
 * reads true. Each coroutine and each favorite change reports failures through an error handler
 * built with its own message.
 */
package com.fenmebex.ui.search.recipe

import com.fenmebex.databinding.FragmentSearchRecipeBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenmebex.R
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.RecyclerViewLifecycleObserver
import de.ListItemDecoration
import app.support.PreferenceErrorHelper
import app.support.navigateSafely
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ld.RecipeNavigation
import ld.SearchRecipeViewModel
import app.ui.base.BaseFragment

class SearchRecipeFragment :
    BaseFragment(R.layout.fragment_search_recipe) {
    private val fragmentSearchRecipeBinding by FragmentViewBindingProperty(FragmentSearchRecipeBinding::bind)
    private val viewModel by viewModels<SearchRecipeViewModel>()

    /**
     * The adapter is built with the fragment, before any view exists; its callbacks reach the
     * context or navigation only when a row is clicked.
     */
    private val recipeSectionItemAdapter = RecipeSectionItemAdapter(
        onItemClick = { foodItem ->
            navigateSafely(
                RecipeNavigation(foodItem.id)
            )
        },
        onFavoriteChanged = { foodItem, favorite ->
            lifecycleScope.launch(
                PreferenceErrorHelper.createErrorHandler(
                    requireContext(),
                    "Error while setting favorite recipe",
                    null
                )
            ) {
                viewModel.useCaseDependencies.setFavoriteRecipeUseCase.setFavoriteRecipe(foodItem.id, favorite)
                // Tracking runs only after the favorite write returns without throwing, because an
                // exception leaves the block for the error handler.
                trackingManager.trackLsdpRecipeFavoriteChanged(requireContext(), foodItem.id,favorite)
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup the recycler view
        with(fragmentSearchRecipeBinding.searchRecipeRecipesRecyclerView) {
            adapter = recipeSectionItemAdapter
            addItemDecoration(ListItemDecoration(requireContext()))
            // Here lifecycle resolves to the fragment's lifecycle, since the recycler view has no
            // such property.
            lifecycle.addObserver(RecyclerViewLifecycleObserver(this))
        }
        lifecycleScope.launch(PreferenceErrorHelper.createErrorHandler(
            requireContext(),
            "Error while getting recipes",
            null
        )) {
            // Collection stops when the fragment leaves RESUMED and starts over on the next
            // resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.useCaseDependencies.getRecipeSectionItemsUseCase.recipeSectionItems.collect { sections ->
                    recipeSectionItemAdapter.items.clear()
                    recipeSectionItemAdapter.items.addAll(sections)
                    recipeSectionItemAdapter.notifyDataSetChanged()
                }
            }
        }

        lifecycleScope.launch(PreferenceErrorHelper.createErrorHandler(requireContext(),"Error while showing recipe first launch", null)) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // first() reads one value and stops, so the check runs once per resume.
                if (viewModel.useCaseDependencies.shouldShowRecipeFirstLaunchUseCase.shouldShowRecipeFirstLaunch.first()) {
                    showToast(R.string.food_lsdp_recipe_first_launch)
                }
            }
        }
        // Runs once per view creation, not on every resume.
        trackingManager.showLsdpRecipesScreen(requireActivity())
    }
}
