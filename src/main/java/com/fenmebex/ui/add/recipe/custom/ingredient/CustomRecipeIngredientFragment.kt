/*
 * Lists the ingredients of one custom recipe and deletes them after the user confirms. On view
 * creation, a coroutine follows the unit-system flow and, for each value, switches to the
 * ingredient items for the recipe id from the navigation arguments, feeding the adapter and
 * toggling between the list and an empty placeholder. A row callback on the adapter opens a
 * confirmation dialog, and the listener passed to that dialog is handed this fragment and the
 * item. The static confirmDelete then runs the deletion through the view model and records
 * tracking.
 */
package com.fenmebex.ui.add.recipe.custom.ingredient

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.recipe.args.CustomRecipeFragmentArgs
import app.ui.base.BaseFragment
import com.fenmebex.R
import com.fenmebex.databinding.FragmentCustomRecipeIngredientBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.DialogLifecycleObserver
import com.fenmebex.helpers.lifecycle.RecyclerViewLifecycleObserver
import app.model.CustomIngredient
import decoration.VerticalDividerItemDecoration
import dialog.DialogHelper
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import app.listeners.IngredientPortionDialogListener
import app.support.createErrorHandler
import app.support.isAttached

/**
 * This fragment shows all custom ingredients within one custom recipe.
 * Before an ingredient is deleted, a dialog will appear asking to confirm deletion.
 */
class CustomRecipeIngredientFragment : BaseFragment(R.layout.fragment_custom_recipe_ingredient) {

  private val fragmentCustomRecipeIngredientBinding by
    FragmentViewBindingProperty(FragmentCustomRecipeIngredientBinding::bind)

  private val viewModel by viewModels<CustomRecipeIngredientViewModel>()

  /**
   * Holds the most recent confirmation dialog so that it can be dismissed before a new one
   * replaces it.
   */
  var deleteDialog: AlertDialog? = null

  var onAddIngredientClickListener: (() -> Unit)? = null

  /**
   * Built at construction, before any view exists, so the row callback reads context lazily and
   * may find it null.
   */
  private val ingredientAdapter: CustomRecipeIngredientAdapter =
    CustomRecipeIngredientAdapter { item ->
      DialogHelper.dismissDialog(deleteDialog, "Dismiss delete custom recipe ingredient dialog")
      // Stays null when the fragment has no context, and that null is still passed to showDialog
      // below. Each built dialog gets its own lifecycle observer.
      deleteDialog = context?.let {
        DialogHelper.buildConfirmationDialog(
          it,
          R.string.food_recipe_ingredient_delete_message,
          IngredientPortionDialogListener(this, item, 1)
        ).also { dialog -> lifecycle.addObserver(DialogLifecycleObserver(dialog)) }
      }
      DialogHelper.showDialog(deleteDialog, "Show delete custom recipe ingredient dialog")
    }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) = with(fragmentCustomRecipeIngredientBinding) {
    customRecipeIngredientsRecyclerView.adapter = ingredientAdapter
    customRecipeIngredientsRecyclerView.addItemDecoration(VerticalDividerItemDecoration(requireContext()))
    customRecipeIngredientsAddButton.setOnClickListener(
      CustomRecipeIngredientClickListener(this@CustomRecipeIngredientFragment, 0)
    )
    lifecycle.addObserver(RecyclerViewLifecycleObserver(customRecipeIngredientsRecyclerView))

    // Observe ingredients
    val args: CustomRecipeFragmentArgs by navArgs()
    val customRecipeId = args.customRecipeId
    // Failures in loading are routed to the error handler instead of crashing the coroutine.
    lifecycleScope.launch(
      createErrorHandler(requireContext(), "Error while getting custom recipe", null)
    ) {
      // With flatMapLatest, a new unit-system value cancels the previous item flow and restarts
      // it, so rows are re-expressed in the current units.
      viewModel.unitSystem()
        .flatMapLatest {
          viewModel
            .customRecipeIngredientItems(customRecipeId, it)
        }
        .collect {
          ingredientAdapter.submitList(it)
          // An empty list hides the RecyclerView and shows the placeholder; any item reverses
          // both.
          if (isAttached) {
            fragmentCustomRecipeIngredientBinding.customRecipeIngredientsRecyclerView.isVisible =
              it.isNotEmpty()
            fragmentCustomRecipeIngredientBinding.customRecipeIngredientEmptyPlaceholder.isGone =
              it.isNotEmpty()
          }
        }
    }

    trackingManager.showCustomRecipeIngredientsScreen(requireActivity())
  }

  companion object {

    /**
     * Makes confirmDelete callable as a static method from Java.
     */
    @JvmStatic
    fun confirmDelete(
      fragment: CustomRecipeIngredientFragment,
      customIngredient: CustomIngredient
    ) {
      fragment.lifecycleScope.launch(
        createErrorHandler(fragment.requireContext(), "Error while deleting custom recipe ingredient", null)
      ) {
        fragment.viewModel.deleteCustomRecipeIngredient(
          customIngredient.id
        )
        // Runs only if the deletion returned without throwing, and is skipped once the fragment
        // has lost its context.
        fragment.context?.let { fragment.trackingManager.trackIngredientRemovedFromRecipe(it) }
      }
    }
  }
}
