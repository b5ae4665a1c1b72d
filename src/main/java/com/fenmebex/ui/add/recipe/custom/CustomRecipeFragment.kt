/*
 * Shows a custom recipe in the base recipe pager and handles its favorite, edit and delete
 * actions. onViewCreated collects the recipe flow from the view model and caches each non-null
 * value in customRecipe. The pager's ingredients callback, onEditSelected and onFavoriteChanged do
 * nothing until that cache is filled. Delete opens a confirmation dialog that is built on first
 * use and handed this fragment through DeleteCustomRecipeListener.
 */
package com.fenmebex.ui.add.recipe.custom

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.fenmebex.R
import com.fenmebex.helpers.lifecycle.DialogLifecycleObserver
import com.fenmebex.ui.add.recipe.base.BaseRecipeFragment
import app.recipe.args.ActionNavigationCustomRecipeToNavigationEditCustomRecipe
import app.recipe.args.ActionNavigationCustomRecipeToNavigationSearchIngredient
import app.recipe.args.CustomRecipeFragmentArgs
import app.recipe.args.CustomRecipeFragmentFactory
import app.recipe.args.CustomRecipeViewModel
import dialog.create
import dialog.dismissWithLogging
import dialog.showWithLogging
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.model.CustomRecipe
import app.pager.BasePagerAdapter
import app.support.createErrorHandler
import app.support.isAttached
import app.support.navigateSafely

class CustomRecipeFragment : BaseRecipeFragment() {
    /**
     * Holds the latest emitted recipe and stays null until the flow's first non-null value.
     */
    var customRecipe: CustomRecipe? = null
    val viewModel: CustomRecipeViewModel by viewModels()
    // Created on the first delete request and reused afterwards
    var deleteDialog: AlertDialog? = null

    override fun createPagerAdapter(): BasePagerAdapter {
        val args by navArgs<CustomRecipeFragmentArgs>()
        // The factory gets the recipe id from the navigation args, and its callback opens
        // ingredient search only once the recipe has loaded.
        return CustomRecipeFragmentFactory(this, trackingManager, args.customRecipeId) {
            customRecipe?.let {
                navigateSafely(ActionNavigationCustomRecipeToNavigationSearchIngredient(it.id))
                trackingManager.trackCustomRecipeIngredientsOpen(requireContext())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args by navArgs<CustomRecipeFragmentArgs>()
        lifecycleScope.launch(createErrorHandler(requireContext(), "Error while getting custom recipe", null)) {
            viewModel.customRecipe(args.customRecipeId)
                .filterNotNull()
                .collect {
                    customRecipe = it
                    // The cached recipe is replaced on every emission, but favorite state is
                    // pushed to the UI only while attached.
                    if (isAttached) {
                        updateFavoriteState(it.isFavorite)
                    }
                }
        }
    }

    override fun onDeleteSelected() {
        // Any dialog already built is dismissed before it is shown again, so repeated delete
        // requests reuse one instance.
        deleteDialog.dismissWithLogging("Dismiss delete custom recipe dialog")
        if (deleteDialog == null) {
            // With no context nothing is built and deleteDialog stays null, so the next request
            // tries again.
            deleteDialog = context?.create(
                R.string.delete_message_my_recipe, DeleteCustomRecipeListener(this)
            )?.apply {
                this@CustomRecipeFragment.lifecycle.addObserver(DialogLifecycleObserver(this))
            }
        }
        deleteDialog.showWithLogging("Show delete custom recipe dialog")
    }

    override fun onEditSelected() {
        customRecipe?.let {
            navigateSafely(ActionNavigationCustomRecipeToNavigationEditCustomRecipe(it.id))
        }
    }

    override fun onFavoriteChanged(isChecked: Boolean) {
        customRecipe?.let { recipe ->
            lifecycleScope.launch(createErrorHandler(requireContext(), "Error while setting favorite custom recipe", null)) {
                viewModel.favoriteCustomRecipe(recipe.id, isChecked)
                // Runs only after favoriteCustomRecipe returns without throwing; an exception goes
                // to the error handler and skips both the UI update and tracking.
                updateFavoriteState(isChecked)
                trackingManager.trackCustomRecipeFavoriteChanged(requireContext(), isChecked)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
