/*
 * Lets the user edit the preparation text of a custom recipe and guards navigation while that text
 * is unsaved. The view model's flow fills the read-only text and the input, and keeps the latest
 * recipe in `preparation`. Each edit compares the input with that recipe and turns the back,
 * navigate-up and bottom-navigation callbacks on or off. When they are on, leaving opens a dialog.
 * "Yes" saves and then continues, while "No" or cancelling turns the callbacks off and continues.
 */
package com.fenmebex.ui.add.recipe.custom.preparation

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenmebex.R
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.DialogLifecycleObserver
import com.fenmebex.helpers.lifecycle.OnBackPressedCallbackProperty
import com.fenmebex.helpers.lifecycle.OnNavigateBottomCallbackProperty
import com.fenmebex.helpers.lifecycle.OnNavigateUpCallbackProperty
import com.fenmebex.databinding.FragmentCustomRecipePreparationBinding
import app.model.CustomRecipe
import app.support.createErrorHandler
import app.support.isAttached
import app.support.navigateUpSafely as navigateBack
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import logging.Logger
import app.recipe.args.CustomRecipeFragmentArgs
import viewmodels.CustomRecipePreparationViewModel

class CustomRecipePreparationFragment :
    BaseFragment(R.layout.fragment_custom_recipe_preparation) {

    private val fragmentCustomRecipePreparationBinding by FragmentViewBindingProperty(FragmentCustomRecipePreparationBinding::bind)

    private val viewModel: CustomRecipePreparationViewModel by viewModels()

    private var hasPendingChanges: Boolean = false

    /**
     * Latest recipe from the flow, null until its first emission; saving does nothing while it is
     * null.
     */
    private var preparation: CustomRecipe? = null

    /**
     * These three callbacks only intercept navigation while `setNavigationCallbacksEnabled(true)`
     * is in effect.
     */
    private val onBackPressedCallback by OnBackPressedCallbackProperty {
        showUnsavedDialog { navigateBack() }
    }

    private val onNavigateUpCallback by OnNavigateUpCallbackProperty {
        showUnsavedDialog { navigateBack() }
    }

    /**
     * `onConfirm` may be null, in which case confirming the dialog runs nothing after saving or
     * discarding.
     */
    private val onNavigateBottomCallback by OnNavigateBottomCallbackProperty { onConfirm ->
        showUnsavedDialog {
            onConfirm?.run()
        }
    }

    // == Lifecycle ==
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /* View */
        fragmentCustomRecipePreparationBinding.recipePreparationSaveButton.setOnClickListener {
            // A plain save passes no follow-up action and leaves the navigation callbacks as they
            // are.
            savePreparation(null)
        }
        // Leaving with an edited preparation asks first whether it should be saved
        fragmentCustomRecipePreparationBinding.recipePreparationInput.doAfterTextChanged { text ->
            hasPendingChanges = text?.toString().orEmpty() != preparation?.preparation.orEmpty()
            // With a stored "Mix" and an input of "Mixx" the callbacks turn on, and typing back to
            // "Mix" turns them off. A null recipe counts as "", so an empty input is never
            // pending.
            setNavigationCallbacksEnabled(hasPendingChanges)
        }

        /* Data */
        val args by navArgs<CustomRecipeFragmentArgs>()
        initPreparation(args.customRecipeId)
        trackingManager.showCustomRecipePreparationScreen(requireActivity())
    }

    private fun initPreparation(customRecipeId: Long) {
        lifecycleScope.launch(createErrorHandler(requireContext(), "Error while getting custom recipe", null)) {
            // `filterNotNull` skips emissions without a recipe. `preparation` is set before
            // `setText`, so the text listener sees equal values and turns the callbacks off.
            viewModel.useCases.observeCustomRecipe(customRecipeId).filterNotNull().collect { c ->
                preparation = c
                // The flow can emit after the view is gone, so views are only touched while
                // attached.
                if (isAttached) {
                    fragmentCustomRecipePreparationBinding.recipePreparationText.text = c.preparation
                    fragmentCustomRecipePreparationBinding.recipePreparationInput.setText(c.preparation)
                }
            }
        }
    }

    // == Save data ==
    private fun savePreparation(onSaved: (() -> Unit)?) {
        // An empty input is stored as null, but whitespace is kept as typed.
        val input = fragmentCustomRecipePreparationBinding.recipePreparationInput.text?.toString()?.takeIf { it.isNotEmpty() }
        fragmentCustomRecipePreparationBinding.recipePreparationText.text = input
        fragmentCustomRecipePreparationBinding.recipePreparationText.requestFocus()

        preparation?.also { c ->
            lifecycleScope.launch(createErrorHandler(requireContext(), "Error while editing custom recipe") {
                fragmentCustomRecipePreparationBinding.recipePreparationSaveButton.isEnabled = true
            }) {
                // Disabling the button during the update stops repeated saves of the same text.
                fragmentCustomRecipePreparationBinding.recipePreparationSaveButton.isEnabled = false
                viewModel.useCases.updateCustomRecipePreparation(c, input)
                fragmentCustomRecipePreparationBinding.recipePreparationSaveButton.isEnabled = true
                // The follow-up, such as leaving the screen, runs only after the update returns
                // without error.
                onSaved?.invoke()
                context?.let { trackingManager.trackCustomRecipePreparationSaved(it) }
            }
        }
    }

    // == Navigation ==
    private var unsavedDialog: AlertDialog? = null

    private fun showUnsavedDialog(onConfirm: () -> Unit) {
        hideKeyboard()
        // A dialog that is already showing is dismissed before it is shown again.
        this.unsavedDialog?.also { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
                Logger.log("Dismiss save custom recipe preparation dialog")
            }
        }
        // The dialog is built once and then reused for later navigation attempts.
        if (this.unsavedDialog == null) {
            // Without a context no dialog is created and nothing is shown.
            this.unsavedDialog = context?.let { context ->
                createUnsavedDialog(context, onConfirm)
            }
        }
        this.unsavedDialog?.also { dialog ->
            dialog.show()
            Logger.log("Show save custom recipe preparation dialog")
        }
    }

    private fun createUnsavedDialog(context: Context, onConfirm: () -> Unit): AlertDialog {
        // Leaving without saving: "No" and cancelling the dialog behave the same
        val onDiscard = DialogInterface.OnCancelListener {
            // Callbacks go off before `onConfirm` so the navigation it starts is not intercepted
            // again.
            setNavigationCallbacksEnabled(false)
            onConfirm()
        }
        return MaterialAlertDialogBuilder(context).apply {
            setTitle(R.string.recipe)
            setMessage(R.string.food_recipe_preparation_not_saved)
            setCancelable(true)
            setPositiveButton(R.string.generic_yes) { _, _ ->
                setNavigationCallbacksEnabled(false)
                // Callbacks go off first, and `onConfirm` runs only once the save succeeds.
                savePreparation(onConfirm)
            }
            setNegativeButton(R.string.generic_no) { dialog, _ ->
                onDiscard.onCancel(dialog)
            }
            setOnCancelListener(onDiscard)
        }.create().apply {
            setCanceledOnTouchOutside(true)
            // The dialog is registered with the fragment's lifecycle through
            // `DialogLifecycleObserver`.
            this@CustomRecipePreparationFragment.lifecycle.addObserver(DialogLifecycleObserver(this))
        }
    }

    /**
     * Called by the text listener and by both dialog outcomes, and it switches all three callbacks
     * together.
     */
    fun setNavigationCallbacksEnabled(enabled: Boolean) {
        onBackPressedCallback.isEnabled = enabled
        onNavigateUpCallback.enabled = enabled
        onNavigateBottomCallback.enabled = enabled
    }

    companion object
}
