/*
 * Shows the crop-picture dialog and keeps its rotation angle across recreation. Creation sets a
 * zero-angle state, and building the dialog registers a saved-state observer before reading back
 * any state saved under the same key. The dialog's work is handed to a show listener along with
 * the photo from the navigation arguments. Results go to the parent fragment when it implements
 * the picture-load callback.
 */
package com.fenmebex.ui.save.base

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenmebex.databinding.DialogFragmentCropPictureBinding
import com.fenmebex.helpers.binding.DialogFragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.SavedStateRegistryLifecycleObserver
import logging.Logger
import picture.CropPictureDialogArgs
import picture.CropPictureSavedStateProvider
import picture.CropPictureShowListener
import app.picture.PictureLoadCallback

class CropPictureDialogFragment : BaseDialog() {

    /**
     * The binding inflates the dialog's layout, and that root view becomes the whole content of
     * the alert dialog.
     */
    internal val dialogFragmentCropPictureBinding by DialogFragmentViewBindingProperty(DialogFragmentCropPictureBinding::inflate)

    private val savedStateProvider by lazy { CropPictureSavedStateProvider(this) }

    var listener: PictureLoadCallback? = null
    var state: CropPictureState? = null

    /**
     * Set to true on attach and false on detach.
     */
    private var attached = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attached = true
        try {
            // The safe cast yields null when the parent fragment does not implement the callback,
            // so the listener then stays null.
            listener = parentFragment as? PictureLoadCallback
        } catch (e: ClassCastException) {
            Logger.error(e, "$context must implement CropPictureDialogListener")
        }
    }

    override fun onDetach() {
        attached = false
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every creation starts from angle 0, and onCreateDialog replaces this only when a saved
        // state exists.
        state = CropPictureState(0f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = navArgs<CropPictureDialogArgs>().value
        // The key passed here must match the one read below, or saved state would never be found
        // on recreation.
        lifecycle.addObserver(
            SavedStateRegistryLifecycleObserver(
                this,
                "CROP_PICTURE_DIALOG_FRAGMENT_STATE_KEY",
                savedStateProvider
            )
        )
        try {
            // This returns null when nothing was saved, which keeps the default state. The catch
            // logs a registry that refuses the read, leaving the default in place.
            savedStateRegistry.consumeRestoredStateForKey("CROP_PICTURE_DIALOG_FRAGMENT_STATE_KEY")
                ?.apply {
                    // API 33 and later take the typed getParcelable overload, and older versions
                    // use the deprecated untyped one. Either can yield null and clear the state.
                    state = if (Build.VERSION.SDK_INT >= 33) {
                        getParcelable("CROP_PICTURE_STATE_KEY", CropPictureState::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        getParcelable<CropPictureState>("CROP_PICTURE_STATE_KEY")
                    }
                }
        } catch (e: IllegalStateException) {
            Logger.error(e, "Error while restoring saved state")
        }
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(dialogFragmentCropPictureBinding.root)
        // The transparent background leaves only the inflated layout visible.
        builder.setBackground(
            ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        )
        // Back presses and outside taps cannot dismiss the dialog, so it closes only through its
        // own controls.
        builder.setCancelable(false)
        val dialog = builder.create()
        // Loading the photo is deferred until the dialog is actually shown.
        dialog.setOnShowListener(CropPictureShowListener(this, args.photo))
        return dialog
    }

}
