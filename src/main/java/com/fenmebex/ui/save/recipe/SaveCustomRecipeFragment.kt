/*
 * Form screen that either creates a custom recipe or edits one, and recipeId sets the mode.
 * onViewCreated wires the picture control and the save button, then registers and restores the
 * preparation text through the saved-state registry. It then launches the block that loads the
 * recipe, under an error handler. The form values live in properties: updateViews writes them into
 * the inputs, and restoreSavedState reads the inputs back. saveRecipe calls restoreSavedState
 * before it calls the edit or create use case.
 */
package com.fenmebex.ui.save.recipe

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.savedstate.SavedStateRegistry
import com.fenmebex.R
import com.fenmebex.databinding.FragmentSaveCustomRecipeBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.SavedStateRegistryLifecycleObserver
import com.fenmebex.ui.save.base.BaseSaveCustomFragment
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import app.model.CustomRecipe
import saverecipe.SaveCustomRecipeFragmentArgs
import saverecipe.SaveCustomRecipeViewModel
import saverecipe.ShowCustomRecipeDirections
import app.support.createErrorHandler
import app.support.isAttached
import app.support.navigateSafely
import app.support.navigateUpSafely
import timber.log.Timber
import views.textOrNull

class SaveCustomRecipeFragment
    : BaseSaveCustomFragment(R.layout.fragment_save_custom_recipe) {

    val fragmentSaveCustomRecipeBinding: FragmentSaveCustomRecipeBinding by FragmentViewBindingProperty(FragmentSaveCustomRecipeBinding::bind)
    // Null means create mode and a value means edit mode. It is set in onViewCreated and read by
    // onResume, the button label and saveRecipe.
    internal var recipeId: Long? = null
    // Set by RecipeCollector on each emission. In edit mode, saveRecipe does nothing while this is
    // still null.
    var customRecipe: CustomRecipe? = null
    var preparation: String? = null
    override val viewModel: SaveCustomRecipeViewModel by viewModels()

    private object SavedStateKey {
        const val COMPONENT_NAME = "SAVE_CUSTOM_RECIPE_FRAGMENT_STATE_KEY"
        const val PREPARATION = "PREPARATION_KEY"
    }

    // Keeps the preparation text across process death
    private val savedStateProvider by lazy {
        SavedStateRegistry.SavedStateProvider {
            bundleOf(
                SavedStateKey.PREPARATION to preparation
            )
        }
    }

    // The message depends on recipeId, which onViewCreated has already set by the time this runs.
    override fun onResume() {
        super.onResume()
        showMessage(
            getString(if (recipeId != null) R.string.save_custom_edit_recipe else R.string.save_custom_create_recipe)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: SaveCustomRecipeFragmentArgs by navArgs()
        // A non-positive id, such as 0, counts as no recipe, so the screen opens in create mode.
        recipeId = if (args.id > 0) args.id else null
        val picture = fragmentSaveCustomRecipeBinding.saveCustomRecipePicture
        picture.setOnLoadingPictureErrorListener {
            showToast(R.string.save_custom_photo_error_dialog_text)
        }
        picture.setOnPickPictureFromCameraListener {
            textLauncher?.launch(Manifest.permission.CAMERA)
        }
        picture.setOnPickPictureFromFileListener {
            takePictureLauncher?.launch("image/*")
        }
        fragmentSaveCustomRecipeBinding.saveCustomRecipeSaveButton.setOnClickListener { saveRecipe() }
        lifecycle.addObserver(SavedStateRegistryLifecycleObserver(
            this,
            SavedStateKey.COMPONENT_NAME,
            savedStateProvider
        ))

        // The registry returns null when nothing was saved and throws IllegalStateException when
        // it is not yet restored. In that case the error is logged and preparation keeps its
        // current value.
        try {
            savedStateRegistry.consumeRestoredStateForKey(SavedStateKey.COMPONENT_NAME)?.let {
                preparation = it.getString(SavedStateKey.PREPARATION)
            }
        }
        catch (e: IllegalStateException) {
            Timber.e(e, "Error while restoring saved state")
        }
        // Runs in the fragment's lifecycleScope, so the block is cancelled when the fragment is
        // destroyed. Failures go to the handler built with this message.
        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while getting custom recipe", null),
            block = SaveCustomRecipeFragmentInitSaveCustomRecipeClosure(this)
        )
        fragmentSaveCustomRecipeBinding.saveCustomRecipeSaveButton.setText(if (recipeId != null) R.string.save_custom_edit else R.string.save_custom_add)
        if (recipeId != null) {
            trackingManager.showEditCustomRecipeScreen(requireActivity())
        }
        else {
            trackingManager.showAddCustomRecipeScreen(requireActivity())
        }
    }

    // Overwrites the current input contents with the stored properties. A null amount shows as an
    // empty field.
    override fun updateViews() {
        val picture = fragmentSaveCustomRecipeBinding.saveCustomRecipePicture
        picture.pictureUri = pictureUri
        picture.picturePath = picturePath
        fragmentSaveCustomRecipeBinding.saveCustomRecipeNameInput.setText(foodName)
        // The "#" pattern prints a whole number with no grouping or decimals, so 12 gives "12".
        fragmentSaveCustomRecipeBinding.saveCustomRecipeAmountInput.setText(amount?.let { DecimalFormat("#").format(it) } ?: "")
        fragmentSaveCustomRecipeBinding.saveCustomRecipeUnitInput.setText(unit)
        fragmentSaveCustomRecipeBinding.saveCustomRecipePreparationInput.setText(preparation)
    }

    // Reads the current inputs back into the properties. When the fragment is not attached,
    // nothing changes and the old values remain.
    override fun restoreSavedState() {
        if (isAttached) {
            preparation = fragmentSaveCustomRecipeBinding.saveCustomRecipePreparationInput.textOrNull()
            foodName = fragmentSaveCustomRecipeBinding.saveCustomRecipeNameInput.textOrNull()
            val amountText = fragmentSaveCustomRecipeBinding.saveCustomRecipeAmountInput.textOrNull()
            // Missing or empty text gives null. "12" gives 12, while "1.5" or "abc" throws, is
            // logged and also gives null.
            amount = if (amountText != null && amountText.isNotEmpty()) {
                try {
                    amountText.toInt()
                }
                catch (e: NumberFormatException) {
                    Timber.e(e, "Unable to parse '$amountText' to integer")
                    null
                }
            }
            else {
                null
            }
            unit = fragmentSaveCustomRecipeBinding.saveCustomRecipeUnitInput.textOrNull()
            pictureUri = fragmentSaveCustomRecipeBinding.saveCustomRecipePicture.pictureUri
            picturePath = fragmentSaveCustomRecipeBinding.saveCustomRecipePicture.picturePath
        }
    }

    // Keeps the property and the picture control in step, so a later restoreSavedState reads back
    // the same uri.
    override fun setPictureUri(uri: Uri) {
        pictureUri = uri
        fragmentSaveCustomRecipeBinding.saveCustomRecipePicture.pictureUri = uri
    }

    fun saveRecipe() {
        // Pulls the inputs into the properties first, so the use cases below receive the user's
        // latest text.
        restoreSavedState()
        if (recipeId != null) {
            val customRecipe = customRecipe
            if (customRecipe != null) {
                lifecycleScope.launch(createErrorHandler(requireContext(), "Error while editing custom recipe") {
                    fragmentSaveCustomRecipeBinding.saveCustomRecipeSaveButton.isEnabled = true
                    showToast(R.string.save_custom_recipe_error)
                }) {
                    // The button stays disabled while the request runs. It is enabled again after
                    // a response, or by the error handler after a failure.
                    fragmentSaveCustomRecipeBinding.saveCustomRecipeSaveButton.isEnabled = false
                    val response = viewModel.useCaseDependencies.editCustomRecipeUseCase.editCustomRecipe(
                        customRecipe,
                        foodName.orEmpty(),
                        pictureUri,
                        picturePath,
                        unit,
                        getAmountDouble(),
                        preparation)
                    fragmentSaveCustomRecipeBinding.saveCustomRecipeSaveButton.isEnabled = true
                    // Any message in the response is shown, whether or not the save succeeded.
                    response.message?.let(::showToast)
                    if (response.success) {
                        context?.let(trackingManager::trackCustomRecipeEdited)
                        navigateUpSafely()
                    }
                }
            }
        }
        else {
            // Create path: unlike the edit path, a null unit or preparation is sent as an empty
            // string.
            lifecycleScope.launch(createErrorHandler(requireContext(), "Error while creating custom recipe") {
                fragmentSaveCustomRecipeBinding.saveCustomRecipeSaveButton.isEnabled = true
                showToast(R.string.save_custom_recipe_error)
            }) {
                fragmentSaveCustomRecipeBinding.saveCustomRecipeSaveButton.isEnabled = false
                val response = viewModel.useCaseDependencies.createCustomRecipeUseCase.createCustomRecipe(
                    foodName.orEmpty(),
                    pictureUri,
                    unit.orEmpty(),
                    getAmountDouble(),
                    preparation.orEmpty())
                fragmentSaveCustomRecipeBinding.saveCustomRecipeSaveButton.isEnabled = true
                response.message?.let(::showToast)
                if (response.success) {
                    // On success the app navigates to the new recipe's id. If the response has no
                    // data, the screen stays here but the add is still tracked.
                    response.data?.let {
                        navigateSafely(ShowCustomRecipeDirections(it.id))
                    }
                    context?.let(trackingManager::trackCustomRecipeAddedToMyRecipes)
                }
            }
        }
    }
}
