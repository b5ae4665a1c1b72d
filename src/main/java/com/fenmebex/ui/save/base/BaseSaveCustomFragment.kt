/*
 * Base fragment for save screens holding a food name, amount, unit and picture, which it persists
 * through the SavedStateRegistry while driving a picture flow through PictureViewModel.
 * onViewCreated restores the fields, calls the subclass's updateViews, registers three
 * activity-result launchers and observes three view-model results. A granted permission asks for a
 * new picture URI, which launches TakePicture; its success requests a cropped URI. A GetContent
 * URI is saved, and a saved result opens CropPictureDialogFragment. A delete result sets the
 * picture URI, and errors are logged and shown as a toast.
 */
package com.fenmebex.ui.save.base

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import app.event.LiveDataEvents
import app.picture.PictureLoadCallback
import app.picture.PictureViewModel
import app.ui.base.BaseFragment
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import com.fenmebex.helpers.exception.LoadingPictureException
import com.fenmebex.helpers.lifecycle.ActivityResultLauncherLifecycleObserver
import com.fenmebex.helpers.lifecycle.SavedStateRegistryLifecycleObserver
import timber.log.Timber
import androidx.activity.result.contract.ActivityResultContracts
import androidx.savedstate.SavedStateRegistry

abstract class BaseSaveCustomFragment(
    @LayoutRes contentLayoutId: Int
) : BaseFragment(contentLayoutId), PictureLoadCallback {

    /**
     * Open so a subclass can supply its own view model; by default viewModels() scopes it to this
     * fragment.
     */
    open val viewModel: PictureViewModel by viewModels()

    /**
     * Created on first use; it reads the fields below only when saveState runs, so the bundle
     * holds their values at save time.
     */
    private val savedStateProvider by lazy { SavedStateProvider() }

    /**
     * Screen state mirrored into the saved bundle; null means unset, and a null amount is left out
     * of the bundle entirely.
     */
    internal var foodName: String? = null
    internal var amount: Int? = null
    internal var unit: String? = null
    internal var pictureUri: Uri? = null
    internal var picturePath: String? = null

    /**
     * All three launchers stay null until onViewCreated registers them.
     */
    internal var textLauncher: ActivityResultLauncher<String>? = null
    internal var takePictureLauncher: ActivityResultLauncher<String>? = null
    internal var pictureLauncher: ActivityResultLauncher<Uri>? = null

    /**
     * Subclasses cannot override this; their restoreSavedState runs here, after the superclass has
     * written its own state.
     */
    final override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        restoreSavedState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer and the consume call below use the same key, so both must stay in step.
        lifecycle.addObserver(SavedStateRegistryLifecycleObserver(this, BASE_SAVE_CUSTOM_FOOD_FRAGMENT_STATE_KEY, savedStateProvider))

        try {
            // Returns null on a first launch, and once consumed the bundle is gone. A call before
            // the registry is restored throws IllegalStateException, which is logged, and the
            // fields keep their current values.
            savedStateRegistry.consumeRestoredStateForKey(BASE_SAVE_CUSTOM_FOOD_FRAGMENT_STATE_KEY)?.let { bundle ->

                foodName = bundle.getString(NAME_KEY)
                // getInt returns 0 for a missing key, so without this check an unset amount would
                // come back as 0.
                if (bundle.containsKey(AMOUNT_KEY)) {
                    amount = bundle.getInt(AMOUNT_KEY)
                }
                unit = bundle.getString(UNIT_KEY)
                // API 33 added the typed getParcelable overload; older releases use the untyped
                // one.
                pictureUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(PICTURE_URI_KEY, Uri::class.java)
                } else {
                    bundle.getParcelable(PICTURE_URI_KEY)
                }
                picturePath = bundle.getString(PICTURE_PATH_KEY)
            }
        } catch (e: IllegalStateException) {
            Timber.e(e, "Error while restoring saved state")
        }

        // Runs after the restore so the subclass renders the restored values.
        updateViews()

        // Registered against the activity's result registry instead of the fragment's own.
        textLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), requireActivity().activityResultRegistry) { granted: Boolean ->
            if (granted) viewModel.createPictureUri()
        }
        lifecycle.addObserver(ActivityResultLauncherLifecycleObserver(requireNotNull(textLauncher)))

        pictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), requireActivity().activityResultRegistry) { result: Boolean? ->
            if (result == true) {
                // Precondition: pictureUris must be non-empty, since last() throws on an empty
                // list.
                viewModel.getCroppedPictureUri(viewModel.pictureUris.last())
            }
        }
        lifecycle.addObserver(ActivityResultLauncherLifecycleObserver(requireNotNull(pictureLauncher)))

        takePictureLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), requireActivity().activityResultRegistry) { result: Uri? ->
            result?.let {
                viewModel.saveCroppedPicture(it)
            }
        }
        lifecycle.addObserver(ActivityResultLauncherLifecycleObserver(requireNotNull(takePictureLauncher)))

        viewModel.pictureUriResult.observe(
            viewLifecycleOwner,
            LiveDataEvents.EventObserver { result ->
                result?.getResultIfValid()?.let {
                    if (it.isSuccess) {
                        // A success must carry a non-null Uri, since the cast throws on null.
                        pictureLauncher?.launch(it.getOrNull() as Uri)
                    }
                    it.exceptionOrNull()?.let(::showError)
                }
            }
        )

        viewModel.pictureSaveResult.observe(
            viewLifecycleOwner,
            LiveDataEvents.EventObserver { result ->
                result?.getResultIfValid()?.let {
                    if (it.isSuccess) {
                        val dialog = CropPictureDialogFragment()
                        val bundle = Bundle()
                        // The saved URI is handed to the dialog as its sourceUri argument.
                        bundle.putParcelable("sourceUri", it.getOrNull() as Uri)
                        dialog.arguments = bundle
                        dialog.show(
                            childFragmentManager,
                            "CropPictureDialogFragment"
                        )
                    }
                    it.exceptionOrNull()?.let(::showError)
                }
            }
        )

        viewModel.pictureDeleteResult.observe(
            viewLifecycleOwner,
            LiveDataEvents.EventObserver { result ->
                result?.getResultIfValid()?.let {
                    if (it.isSuccess) {
                        // The deleted-picture result becomes the new URI through the overridable
                        // setPictureUri.
                        setPictureUri(it.getOrNull() as Uri)
                    }
                    it.exceptionOrNull()?.let(::showError)
                }
            }
        )
    }

    /**
     * restoreSavedState is invoked on every onSaveInstanceState call.
     */
    abstract fun updateViews()
    abstract fun restoreSavedState()

    final override fun onLoadingFailed(exception: LoadingPictureException) {
        showError(exception)
    }

    final override fun onBitmapLoaded(bitmap: Bitmap) {
        // The loaded bitmap goes straight to the view model to be saved.
        viewModel.savePicture(bitmap)
    }

    /**
     * Null when no amount is set; for example 150 becomes 150.0.
     */
    fun getAmountDouble() = amount?.toDouble()

    /**
     * Logs the full throwable but shows the user only a generic string resource.
     */
    fun showError(error: Throwable) {
        Timber.e(error)
        showToast(R.string.save_custom_photo_error_dialog_text)
    }

    open fun setPictureUri(uri: Uri) {
        this.pictureUri = uri
    }

    /**
     * Fills unit only when unset, so a restored or entered unit wins. METRIC picks the gram string
     * and any other system the ounce string, and updateViews runs either way.
     */
    fun setDefaultUnit(unitSystem: UnitSystem) {
        if (unit == null) {
            unit = getString(
                if (UnitSystem.METRIC == unitSystem) {
                    R.string.generic_unit_g
                } else {
                    R.string.generic_unit_oz
                }
            )
        }
        updateViews()
    }

    private inner class SavedStateProvider : SavedStateRegistry.SavedStateProvider {

        override fun saveState(): Bundle = Bundle().apply {
            putCharSequence(NAME_KEY, foodName)
            // Only a non-null amount is written, matching the containsKey check on restore; the
            // other fields are written even when null.
            amount?.let { putInt(AMOUNT_KEY, it) }
            putCharSequence(UNIT_KEY, unit)
            putParcelable(PICTURE_URI_KEY, pictureUri)
            putCharSequence(PICTURE_PATH_KEY, picturePath)
        }
    }

    companion object {
        /**
         * Registry key for this fragment's bundle, shared by every subclass.
         */
        private const val BASE_SAVE_CUSTOM_FOOD_FRAGMENT_STATE_KEY = "BASE_SAVE_CUSTOM_FOOD_FRAGMENT_STATE_KEY"
        private const val NAME_KEY = "NAME_KEY"
        private const val AMOUNT_KEY = "AMOUNT_KEY"
        private const val UNIT_KEY = "UNIT_KEY"
        private const val PICTURE_URI_KEY = "PICTURE_URI_KEY"
        private const val PICTURE_PATH_KEY = "PICTURE_PATH_KEY"
        const val DEFAULT_FLAG = 0
    }
}
