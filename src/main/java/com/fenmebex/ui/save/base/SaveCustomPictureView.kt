package com.fenmebex.ui.save.base

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenmebex.R
import com.fenmebex.databinding.ViewSaveCustomPictureBinding
import com.fenmebex.helpers.binding.ViewGroupViewBindingProperty
import com.fenmebex.helpers.lifecycle.DialogLifecycleObserver
import app.food.picture.CustomFoodPictureCallback
import app.food.picture.FoodPictureLoader
import logging.Logger
import storage.deletePicture
import java.io.File

/**
 * Lets the user add, replace or remove a custom picture. It shows either a placeholder button or
 * the loaded image. Tapping either view opens a source dialog, and its choices call camera or file
 * listeners supplied by the host. Deleting goes through the view itself. The picture comes from a
 * Uri or from a file name under the app's custom-pictures folder. Load failures hide the image and
 * notify the error listener.
 */
class SaveCustomPictureView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    private val viewSaveCustomPictureBinding by ViewGroupViewBindingProperty(ViewSaveCustomPictureBinding::inflate)

    private var dialog: AlertDialog? = null

    /**
     * A non-null value shows and loads the picture. Null is only stored and leaves what is shown
     * unchanged.
     */
    var pictureUri: Uri? = null
        set(value) {
            field = value
            value?.apply {
                setHasPicture(true)
                setPicture(this)
            }
        }

    /**
     * A null or blank name is only stored. Any other name resolves under filesDir, so "a.jpg"
     * loads as the file Uri of filesDir/custom-pictures/a.jpg.
     */
    var picturePath: String? = null
        set(value) {
            field = value
            value?.apply {
                if (isNotBlank()) {
                    setHasPicture(true)
                    setPicture(
                        if (isEmpty()) null else File(
                            File(context.filesDir, "custom-pictures"),
                            this
                        ).toUri()
                    )
                }

            }
        }

    /**
     * Each slot holds one listener, so a later set replaces the earlier one. Until one is set,
     * invoking it does nothing.
     */
    private var onPickPictureFromCameraListener: (() -> Unit)? = null
    private var onPickPictureFromFileListener: (() -> Unit)? = null
    private var onLoadingPictureErrorListener: (() -> Unit)? = null

    /**
     * The placeholder button and the loaded picture both open the same source dialog.
     */
    init {
        viewSaveCustomPictureBinding.saveCustomPictureButton.setOnClickListener {
            showPictureSourceDialog()
        }
        viewSaveCustomPictureBinding.saveCustomPicture.setOnClickListener { showPictureSourceDialog() }
    }

    fun setOnLoadingPictureErrorListener(onLoadingPictureErrorListener: () -> Unit) {
        this.onLoadingPictureErrorListener = onLoadingPictureErrorListener
    }

    fun setOnPickPictureFromCameraListener(onPickPictureFromCameraListener: () -> Unit) {
        this.onPickPictureFromCameraListener = onPickPictureFromCameraListener
    }

    fun setOnPickPictureFromFileListener(onPickPictureFromFileListener: () -> Unit) {
        this.onPickPictureFromFileListener = onPickPictureFromFileListener
    }

    private fun setHasPicture(hasPicture: Boolean) {
        // The image and the button are always toggled together, so exactly one of them is visible.
        viewSaveCustomPictureBinding.saveCustomPicture.isVisible = hasPicture
        viewSaveCustomPictureBinding.saveCustomPictureButton.isGone = hasPicture
    }

    private fun setPicture(picture: Uri?) {
        val view = viewSaveCustomPictureBinding.saveCustomPicture
        val context = view.context
        FoodPictureLoader.showFood(
            view,
            picture,
            elevation = 0f,
            callback = CustomFoodPictureCallback(context, picture, view) {
                // A failed load falls back to the button and then tells the host.
                setHasPicture(false)
                this.onLoadingPictureErrorListener?.invoke()
            })
    }

    private fun deleteExistingPicture() {
        viewSaveCustomPictureBinding.saveCustomPicture.let {
            // Shows the empty placeholder; the stored picture is only dropped once that succeeds
            FoodPictureLoader.showEmptyFood(
                it,
                {
                    // The picture is deleted while pictureUri still holds it. Assigning null
                    // afterwards passes through both setters without changing the display.
                    deletePicture(pictureUri)
                    pictureUri = null
                    picturePath = null
                },
                {
                    // The picture view was hidden before deletion started, so a failure shows it
                    // again.
                    setHasPicture(true)
                    onLoadingPictureErrorListener?.invoke()
                })
        }
    }

    private fun showPictureSourceDialog() {
        // Any earlier dialog is dismissed first, so repeated taps never stack dialogs.
        dialog?.apply {
            if (isShowing) {
                dismiss()
                Logger.debug("Dismiss select picture source dialog")
            }
        }
        val items = context.resources.getStringArray(
            if (pictureUri == null && picturePath.isNullOrBlank()) {
                R.array.picture_unselected_array
            } else R.array.picture_selected_array
        )
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.save_custom_add_photo)
            .setItems(items) { _, i ->
                when (items[i]) {
                    // Items are matched by their text, not by position. An entry whose text equals
                    // none of these strings does nothing when tapped.
                    context.getString(R.string.save_custom_photo_select_an_existing_photo) -> {
                        onPickPictureFromFileListener?.invoke()
                    }
                    context.getString(R.string.save_custom_photo_take_a_photo) -> {
                        onPickPictureFromCameraListener?.invoke()
                    }
                    context.getString(R.string.save_custom_photo_delete_the_photo) -> {
                        // The picture is hidden at once, before the asynchronous delete reports
                        // back.
                        setHasPicture(false)
                        deleteExistingPicture()
                    }
                }
            }
            .setCancelable(true)
            .setNegativeButton(R.string.generic_cancel, null)
            .create()
        dialog.setCanceledOnTouchOutside(true)
        // The dialog is tied to the view tree's lifecycle owner when one is found. With no owner,
        // no observer is added.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(DialogLifecycleObserver(dialog))
        // The reference is kept so the next call can dismiss this dialog.
        this.dialog = dialog
        dialog.show()
        Logger.debug("Show select picture source dialog")
    }

}
