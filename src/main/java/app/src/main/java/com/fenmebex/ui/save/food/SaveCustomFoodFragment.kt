/*
 * Lets the user create a custom food, or edit an existing custom or scanned food; the mode follows
 * which id in the navigation arguments is positive. Form values live in fields, some of them
 * inherited. restoreSavedState copies them out of the views and updateViews writes them back, so
 * saving and state restoration both pass through these two methods. A lifecycle observer with a
 * state provider persists the values under one registry key, which onViewCreated reads back.
 * Saving calls one of three use cases, disables the button while it runs, and navigates only on
 * success.
 */
package com.fenmebex.ui.save.food

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.fenmebex.R
import com.fenmebex.databinding.FragmentSaveCustomFoodBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.SavedStateRegistryLifecycleObserver
import com.fenmebex.ui.save.base.BaseSaveCustomFragment
import app.model.CustomFood
import app.model.ScannedFood
import extensions.textAsString
import app.support.createErrorHandler as createExceptionHandler
import helpers.isViewAvailable
import app.support.navigateSafely
import app.support.navigateUpSafely
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import savefood.CustomFoodDetailsDirection
import savefood.SaveCustomFoodFragmentArgs
import savefood.SaveCustomFoodStateProvider
import savefood.SaveCustomFoodViewModel
import timber.log.Timber
import utils.parseIntOrNull

class SaveCustomFoodFragment : BaseSaveCustomFragment(R.layout.fragment_save_custom_food) {
    override val viewModel: SaveCustomFoodViewModel by viewModels()
    /**
     * A non-null customFoodId or scannedFoodId selects edit mode. The matching customFood or
     * scannedFood must be loaded before saving, otherwise saveFood does nothing.
     */
    var customFoodId: Long? = null
    var customFood: CustomFood? = null
    var scannedFoodId: Long? = null
    var scannedFood: ScannedFood? = null

    val fragmentSaveCustomFoodBinding by FragmentViewBindingProperty(FragmentSaveCustomFoodBinding::bind)

    /**
     * Null stands for an empty calories input, not zero.
     */
    var calories: Int? = null
    /**
     * Both flags start as true and are only passed to the use case when a new food is created.
     */
    var hasAddToMyFoods: Boolean = true
    var hasAddToCart: Boolean = true
    /**
     * Lazy, so the provider is first built when the state observer is registered in onViewCreated.
     */
    val savedStateProvider by lazy {
        SaveCustomFoodStateProvider(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle by navArgs<SaveCustomFoodFragmentArgs>()
        // Arguments use zero or a negative id for "absent". For example, customFoodId 0 becomes
        // null, and with scannedFoodId also 0 the screen runs in create mode.
        customFoodId = if (bundle.customFoodId > 0) bundle.customFoodId else null
        scannedFoodId = if (bundle.scannedFoodId > 0) bundle.scannedFoodId else null

        //picture
        fragmentSaveCustomFoodBinding.saveCustomFoodPicture.setOnLoadingPictureErrorListener {
            showToast(R.string.save_custom_photo_error_dialog_text)
        }
        fragmentSaveCustomFoodBinding.saveCustomFoodPicture.setOnPickPictureFromCameraListener {
            textLauncher?.launch(Manifest.permission.CAMERA)
        }
        fragmentSaveCustomFoodBinding.saveCustomFoodPicture.setOnPickPictureFromFileListener {
            takePictureLauncher?.launch("image/*")
        }

        //save
        fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.setOnClickListener {
            saveFood()
        }

        //save state
        lifecycle.addObserver(
            SavedStateRegistryLifecycleObserver(
                this,
                "SAVE_CUSTOM_FOOD_FRAGMENT_STATE_KEY",
                savedStateProvider
            )
        )
        try {
            // The registry throws IllegalStateException when its state has not been restored yet.
            // The catch below logs that case and leaves the defaults in place. A null result means
            // there was nothing saved, so the fields also keep their defaults.
            savedStateRegistry.consumeRestoredStateForKey("SAVE_CUSTOM_FOOD_FRAGMENT_STATE_KEY")
                ?.let {
                    // Bundle.getInt returns 0 for a missing key, which would put "0" into an empty
                    // calories field. The containsKey check keeps calories null instead.
                    if (it.containsKey("CALORIES_KEY")) {
                        calories = it.getInt("CALORIES_KEY")
                    }
                    // A missing key falls back to true, matching the field defaults.
                    hasAddToMyFoods = it.getBoolean("HAS_ADD_TO_MY_FOODS_KEY", true)
                    hasAddToCart = it.getBoolean("HAS_ADD_TO_CART_KEY", true)
                }
        } catch (e: IllegalStateException) {
            Timber.e(e, "Error while restoring saved state")
        }

        // load the food being edited, if any
        lifecycleScope.launch(
            createExceptionHandler(requireContext(), "Error while getting custom food", null),
            block = SaveCustomFoodFragmentInitSaveCustomFoodClosure(this)
        )

        //check visibility
        fragmentSaveCustomFoodBinding.saveCustomFoodAddToFoodSwitch.visibility =
            if (isEditing()) View.GONE else View.VISIBLE
        // Both switches only matter when creating, so they are hidden in either edit mode.
        fragmentSaveCustomFoodBinding.saveCustomFoodAddToCartSwitch.visibility =
            if (!isEditing()) View.VISIBLE else View.GONE

        //texts
        fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.text = getString(
            if (isEditing()) R.string.save_custom_edit else R.string.save_custom_add
        )

        //tracking
        if (customFoodId != null) {
            // When both ids are set, the custom-food screen is tracked, the same priority saveFood
            // uses.
            trackingManager.showEditCustomFoodScreen(requireActivity())
        } else if (scannedFoodId != null) {
            trackingManager.showEditScannedFoodScreen(requireActivity())
        } else {
            trackingManager.showAddCustomFoodScreen(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is set in onResume, so it is applied each time the screen comes back to the
        // foreground.
        title =
            when {
                isEditing() -> getString(R.string.save_custom_edit_food)
                else -> getString(R.string.save_custom_create_food)
            }
    }

    /**
     * The uri is stored both in the field and in the picture view. restoreSavedState later reads
     * the view, so both need the same value.
     */
    override fun setPictureUri(uri: Uri) {
        pictureUri = uri
        fragmentSaveCustomFoodBinding.saveCustomFoodPicture.pictureUri = uri
    }

    fun saveFood() {
        // Copies the current view contents into the fields first, so the use case receives what is
        // on screen rather than the last saved values.
        restoreSavedState()
        // customFoodId is checked before scannedFoodId, so a custom food wins when both ids are
        // present.
        when {
            customFoodId != null -> {
                // Returns silently if the food to edit has not been loaded yet; nothing is sent
                // and the button stays as it is.
                val oldFood = customFood ?: return
                lifecycleScope.launch(createExceptionHandler(
                    requireContext(),
                    "Error while editing custom food"
                ) {
                    // The error handler re-enables the button and shows a toast, so a thrown
                    // failure leaves the form usable for another try.
                    fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.isEnabled = true
                    showToast(R.string.save_custom_food_error)
                }) {
                    // Disabling before the suspend call prevents a second tap from starting a
                    // parallel save. It is re-enabled after the call returns, whatever the result.
                    fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.isEnabled = false
                    // The Int calories are widened to Double for the use case, and a null calories
                    // value stays null.
                    val res = viewModel.useCaseDependencies.editCustomFoodUseCase.editCustomFood(
                        oldFood,
                        foodName.orEmpty(),
                        pictureUri,
                        picturePath,
                        unit.orEmpty(),
                        getAmountDouble(),
                        calories?.toDouble()
                    )
                    fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.isEnabled = true
                    // Any message from the result is shown whether the save succeeded or not.
                    res.message?.run {
                        showMessage(this)
                    }
                    when {
                        // Only success leaves the screen. On failure the user stays on the form
                        // with their input intact.
                        res.success -> {
                            context?.let {
                                trackingManager.trackCustomFoodEdited(it)
                            }
                            //go back
                            navigateUpSafely()
                        }
                    }
                }
            }
            scannedFoodId != null -> {
                val oldFood = scannedFood ?: return
                lifecycleScope.launch(createExceptionHandler(
                    requireContext(),
                    "Error while editing scanned food"
                ) {
                    fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.isEnabled = true
                    showToast(R.string.save_custom_food_error)
                }) {
                    fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.isEnabled = false
                    // For a scanned food the picture path is passed as an empty string when null,
                    // while the custom-food edit passes it unchanged.
                    val res = viewModel.useCaseDependencies.editScannedFoodUseCase.editScannedFood(
                        oldFood,
                        foodName.orEmpty(),
                        pictureUri,
                        picturePath.orEmpty(),
                        unit.orEmpty(),
                        getAmountDouble(),
                        calories?.toDouble()
                    )
                    fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.isEnabled = true
                    res.message?.run {
                        showMessage(this)
                    }
                    when {
                        res.success -> {
                            context?.let {
                                trackingManager.trackScannedFoodEdited(it)
                            }
                            //go back to product
                            navigateUpSafely()
                        }
                    }
                }
            }
            else -> {
                lifecycleScope.launch(createExceptionHandler(
                    requireContext(),
                    "Error while creating custom food"
                ) {
                    fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.isEnabled = true
                    showToast(R.string.save_custom_food_error)
                }) {
                    fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.isEnabled = false
                    // Creation takes no picture path. It takes the two switch flags instead, which
                    // decide where the user goes next.
                    val res = viewModel.useCaseDependencies.createCustomFoodUseCase.createCustomFood(
                        foodName.orEmpty(),
                        pictureUri,
                        unit.orEmpty(),
                        getAmountDouble(),
                        calories?.toDouble(),
                        hasAddToMyFoods,
                        hasAddToCart
                    )
                    fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.isEnabled = true
                    res.message?.run {
                        showMessage(this)
                    }
                    when {
                        res.success -> {
                            // With "add to my foods" on, the new food's id from the result opens
                            // its details screen with 0L as the second argument; if the result
                            // carries no data, nothing navigates. With it off, the user goes to
                            // the cart. Each branch tracks its own event.
                            if (hasAddToMyFoods) {
                                //redirect to custom food details
                                res.data?.run {
                                    navigateSafely(CustomFoodDetailsDirection(id, 0L))
                                }
                                context?.let {
                                    trackingManager.trackCustomFoodAddedToMyFood(it)
                                }
                            } else {
                                //redirect to cart
                                navigateSafely(
                                    ActionOnlyNavDirections(R.id.action_navigation_create_custom_food_to_navigation_cart)
                                )
                                context?.let {
                                    trackingManager.trackAddFoodToCartFromCustomFood(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pushes the field values into the views, the reverse of restoreSavedState.
     */
    override fun updateViews() {
        fragmentSaveCustomFoodBinding.saveCustomFoodPicture.pictureUri = pictureUri
        fragmentSaveCustomFoodBinding.saveCustomFoodPicture.picturePath = picturePath
        fragmentSaveCustomFoodBinding.saveCustomFoodNameInput.setText(foodName)
        // DecimalFormat("#") prints no fraction digits and no grouping, so 250 shows as "250".
        // Null shows as an empty field.
        fragmentSaveCustomFoodBinding.saveCustomFoodCaloriesInput.setText(calories?.run {
            DecimalFormat("#").format(this)
        } ?: "")
        fragmentSaveCustomFoodBinding.saveCustomFoodAmountInput.setText(amount?.run {
            DecimalFormat("#").format(this)
        } ?: "")
        fragmentSaveCustomFoodBinding.saveCustomFoodUnitInput.setText(unit)
        fragmentSaveCustomFoodBinding.saveCustomFoodAddToFoodSwitch.isChecked = hasAddToMyFoods
        fragmentSaveCustomFoodBinding.saveCustomFoodAddToCartSwitch.isChecked = hasAddToCart
    }

    /**
     * Reads the form back into the fields. It is skipped when the view is not available, since the
     * binding can only be read while the view exists.
     */
    override fun restoreSavedState() {
        if (!isViewAvailable()) {
            return
        }
        pictureUri = fragmentSaveCustomFoodBinding.saveCustomFoodPicture.pictureUri
        picturePath = fragmentSaveCustomFoodBinding.saveCustomFoodPicture.picturePath
        foodName = fragmentSaveCustomFoodBinding.saveCustomFoodNameInput.textAsString()
        // Calories and amount are parsed as whole numbers, so an input of "120" becomes 120.
        calories = parseIntOrNull(
            fragmentSaveCustomFoodBinding.saveCustomFoodCaloriesInput
                .textAsString()
        )
        amount = parseIntOrNull(
            fragmentSaveCustomFoodBinding.saveCustomFoodAmountInput
                .textAsString()
        )
        unit = fragmentSaveCustomFoodBinding.saveCustomFoodUnitInput.textAsString()
        // The switches are read even in edit mode, where they are hidden, but only creation uses
        // them.
        hasAddToMyFoods = fragmentSaveCustomFoodBinding.saveCustomFoodAddToFoodSwitch.isChecked
        hasAddToCart = fragmentSaveCustomFoodBinding.saveCustomFoodAddToCartSwitch.isChecked
    }

    /**
     * True when either edit id came from the navigation arguments. The fields are set in
     * onViewCreated, so calls made before that return false.
     */
    fun isEditing() = customFoodId != null || scannedFoodId != null
}
