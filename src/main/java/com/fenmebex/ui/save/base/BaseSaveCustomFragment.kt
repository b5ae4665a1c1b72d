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
import dg.a_2

abstract class BaseSaveCustomFragment(
    @LayoutRes contentLayoutId: Int
) : BaseFragment(contentLayoutId), PictureLoadCallback {

    val viewModel: PictureViewModel by viewModels()

    private val savedStateProvider by lazy { SavedStateProvider() }

    private var foodName: String? = null
    private var amount: Int? = null
    private var unit: String? = null
    private var pictureUri: Uri? = null
    private var picturePath: String? = null

    private var textLauncher: ActivityResultLauncher<String>? = null
    private var takePictureLauncher: ActivityResultLauncher<String>? = null
    private var pictureLauncher: ActivityResultLauncher<Uri>? = null

    final override fun W(savedInstanceState: Bundle?) {
        restoreSavedState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        S.a(SavedStateRegistryLifecycleObserver(this, BASE_SAVE_CUSTOM_FOOD_FRAGMENT_STATE_KEY, savedStateProvider))

        try {
            q().a(BASE_SAVE_CUSTOM_FOOD_FRAGMENT_STATE_KEY)?.let { bundle ->

                foodName = bundle.getString(NAME_KEY)
                if (bundle.containsKey(AMOUNT_KEY)) {
                    amount = bundle.getInt(AMOUNT_KEY)
                }
                unit = bundle.getString(UNIT_KEY)
                pictureUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(PICTURE_URI_KEY, Uri::class.java)
                } else {
                    bundle.getParcelable(PICTURE_URI_KEY)
                }
                picturePath = bundle.getString(PICTURE_PATH_KEY)
            }
        } catch (e: IllegalStateException) {
            a_2.a.c(e, "Error while restoring saved state")
        }

        updateViews()

        textLauncher = registerForActivityResult(c.d_2(), requireActivity().activityResultRegistry) { text: String? ->
            takePictureLauncher?.launch("$text.jpg")
        }
        lifecycle.addObserver(ActivityResultLauncherLifecycleObserver(requireNotNull(textLauncher)))

        pictureLauncher = registerForActivityResult(c.f_2(), requireActivity().activityResultRegistry) { result: Boolean? ->
            if (result == true) {
                viewModel.getCroppedPictureUri(requireNotNull(pictureUri))
            }
        }
        S.a(ActivityResultLauncherLifecycleObserver(requireNotNull(pictureLauncher)))

        takePictureLauncher = registerForActivityResult(c.b_2(), requireActivity().activityResultRegistry) { result: Uri? ->
            result?.let {
                viewModel.saveCroppedPicture(it)
            }
        }
        S.a(ActivityResultLauncherLifecycleObserver(requireNotNull(takePictureLauncher)))

        viewModel.pictureUriResult.observe(
            B(),
            LiveDataEvents.EventObserver { result ->
                result?.getResultIfValid()?.let {
                    if (it.isSuccess) {
                        pictureLauncher?.launch(it.getOrNull() as Uri)
                    }
                    it.exceptionOrNull()?.let(::showError)
                }
            }
        )

        viewModel.pictureSaveResult.observe(
            B(),
            LiveDataEvents.EventObserver { result ->
                result?.getResultIfValid()?.let {
                    if (it.isSuccess) {
                        val dialog = CropPictureDialogFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("sourceUri", it.getOrNull() as Uri)
                        dialog.i0(bundle)
                        dialog.o0(
                            t(),
                            "CropPictureDialogFragment"
                        )
                    }
                    it.exceptionOrNull()?.let(::showError)
                }
            }
        )

        viewModel.pictureDeleteResult.observe(
            B(),
            LiveDataEvents.EventObserver { result ->
                result?.getResultIfValid()?.let {
                    if (it.isSuccess) {
                        setPictureUri(it.getOrNull() as Uri)
                    }
                    it.exceptionOrNull()?.let(::showError)
                }
            }
        )
    }

    abstract fun updateViews()
    abstract fun restoreSavedState()

    final override fun onLoadingFailed(exception: LoadingPictureException) {
        showError(exception)
    }

    final override fun onBitmapLoaded(bitmap: Bitmap) {
        viewModel.savePicture(bitmap)
    }

    fun getAmountDouble() = amount?.toDouble()

    fun showError(error: Throwable) {
        a_2.a.b(error)
        showToast(R.string.save_custom_photo_error_dialog_text)
    }

    open fun setPictureUri(uri: Uri) {
        this.pictureUri = uri
    }

    fun setDefaultUnit(unitSystem: UnitSystem) {
        if (unit == null) {
            unit = y(
                if (UnitSystem.METRIC == unitSystem) {
                    R.string.generic_unit_g
                } else {
                    R.string.generic_unit_oz
                }
            )
        }
        updateViews()
    }

    private inner class SavedStateProvider : w1.b_2.b_3 {

        override fun saveState(): Bundle = Bundle().apply {
            putCharSequence(NAME_KEY, foodName)
            amount?.let { putInt(AMOUNT_KEY, it) }
            putCharSequence(UNIT_KEY, unit)
            putParcelable(PICTURE_URI_KEY, pictureUri)
            putCharSequence(PICTURE_PATH_KEY, picturePath)
        }
    }

    companion object {
        private const val BASE_SAVE_CUSTOM_FOOD_FRAGMENT_STATE_KEY = "BASE_SAVE_CUSTOM_FOOD_FRAGMENT_STATE_KEY"
        private const val NAME_KEY = "NAME_KEY"
        private const val AMOUNT_KEY = "AMOUNT_KEY"
        private const val UNIT_KEY = "UNIT_KEY"
        private const val PICTURE_URI_KEY = "PICTURE_URI_KEY"
        private const val PICTURE_PATH_KEY = "PICTURE_PATH_KEY"
        const val DEFAULT_FLAG = 0
    }
}
