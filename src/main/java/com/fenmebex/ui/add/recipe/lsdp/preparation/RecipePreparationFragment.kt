/*
 * Shows a recipe's preparation text in the user's language. Once the view exists, a
 * lifecycle-bound coroutine collects the recipe for the navigation argument's id from the view
 * model and writes the French or English text into the bound view. Errors from that coroutine go
 * to a handler built with a fixed message, and a tracking call records the screen.
 */
package com.fenmebex.ui.add.recipe.lsdp.preparation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import locale.isFrench
import app.recipe.nav.RecipeFragmentArgs
import app.recipe.viewmodel.RecipePreparationViewModel
import app.support.PreferenceErrorHelper
import app.support.isAttached
import app.ui.base.BaseFragment
import com.fenmebex.R
import com.fenmebex.databinding.FragmentRecipePreparationBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class RecipePreparationFragment : BaseFragment(R.layout.fragment_recipe_preparation) {

    private val fragmentRecipePreparationBinding by FragmentViewBindingProperty(FragmentRecipePreparationBinding::bind)
    private val viewModel: RecipePreparationViewModel by viewModels()

    companion object {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args: RecipeFragmentArgs by navArgs()

        lifecycleScope.launch(
            PreferenceErrorHelper.createErrorHandler(
                requireContext(),
                "Error while getting preparation",
                null,
            )
        ) {
            // Collection runs only while resumed; each pause cancels it and each resume calls
            // viewModel.recipe again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Null emissions are dropped, so the text keeps its last value until a non-null
                // recipe arrives.
                viewModel.recipe(args.recipeId)
                    .filterNotNull()
                    .collect { recipe ->
                        if (isAttached) {
                            // The isAttached check comes first because requireContext throws when
                            // the fragment has no context.
                            fragmentRecipePreparationBinding.recipePreparationText.text = if (requireContext().isFrench()) {
                                recipe.preparationFrench
                            } else {
                                recipe.preparationEnglish
                            }
                        }
                    }
            }
        }

        // This runs once per view creation, right after the launch returns, without waiting for
        // recipe data.
        trackingManager.showLsdpRecipePreparationScreen(requireActivity())
    }
}
