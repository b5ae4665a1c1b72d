/*
 * Runs a barcode-scanning screen. Each barcode from the scanner view is looked up in a coroutine
 * while the progress bar shows and scanning pauses. A complete result navigates onward; anything
 * else opens a reused "not found" dialog. The options menu toggles flash and screen-rotation
 * states, and the update helpers apply them to the torch, the activity orientation and the menu
 * icons. Both states, plus whether the native ad is still wanted, are saved under one saved-state
 * key. They are restored in onViewCreated before that flag decides whether an ad is fetched.
 */
package com.fenmebex.ui.scan

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenmebex.R
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.ActivityResultLauncherLifecycleObserver
import com.fenmebex.helpers.lifecycle.DialogLifecycleObserver
import com.fenmebex.helpers.lifecycle.NativeAdWrapperLifecycleObserver
import com.fenmebex.helpers.lifecycle.SavedStateRegistryLifecycleObserver
import ads.NativeAdWrapper
import app.ui.base.BaseFragment
import com.fenmebex.databinding.FragmentScanFoodBinding
import app.support.createErrorHandler
import app.support.isAttached
import app.support.navigateSafely as navigate
import logging.Logger
import permissions.CameraPermissionCallback
import scanfood.BarcodeScannerListener
import scanfood.CreateScannedFoodListener
import scanfood.ScanFoodSavedStateProvider
import scanfood.ScanFoodViewModel
import scanfood.ScannedFoodNavigationAction
import scanfood.SearchScannedFoodListener
import utils.onCloseAd
import kotlinx.coroutines.launch

/**
 * Uses the base fragment's trackingManager and showToast throughout, and passes its own layout id
 * to the base constructor.
 */
class ScanFoodFragment : BaseFragment(R.layout.fragment_scan_food) {
    private var flashMenuItem: MenuItem? = null
    private var screenRotationMenuItem: MenuItem? = null
    /**
     * Assigned in onViewCreated, so it is null before the view exists.
     */
    internal var barcodeScannerHelper: BarcodeScannerListener? = null

    internal val fragmentScanFoodBinding by FragmentViewBindingProperty(FragmentScanFoodBinding::bind)
    private val viewModel by viewModels<ScanFoodViewModel>()
    private val savedStateProvider by lazy { ScanFoodSavedStateProvider(this) }

    private var nativeAd: NativeAdWrapper? = null

    private var scannedFoodNotFoundDialog: AlertDialog? = null

    /**
     * Starts OFF and changes only through the flash menu item or a restored saved state.
     */
    internal var flashState = FlashState.OFF
    internal var screenRotationState = ScreenRotationState.LOCKED
    /**
     * Starts true and becomes false once the user closes the ad. It is saved and restored, so a
     * recreated view does not fetch the ad again.
     */
    internal var hasNativeAdShown: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment never receives onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_scan_food, menu)

        // The flash item stays in the menu but is hidden on devices that report no camera flash.
        flashMenuItem = menu.findItem(R.id.action_scan_flash)?.also {
            it.isVisible = requireContext().packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        }
        screenRotationMenuItem = menu.findItem(R.id.action_scan_screen_rotation)

        // Applies the current states once the menu items exist, so restored values reach the icons
        // as well as the torch and the orientation.
        updateScreenRotationIcon(screenRotationState)
        updateFlashIcon(flashState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_scan_flash -> {
            // Flips between the two values: OFF becomes ON and ON becomes OFF.
            flashState = if (flashState == FlashState.OFF) FlashState.ON else FlashState.OFF

            updateFlashIcon(flashState)

            if (flashState == FlashState.OFF) trackingManager.trackFlashOff(requireContext())
            else trackingManager.trackFlashOn(requireContext())
            true
        }
        R.id.action_scan_screen_rotation -> {
            // Flips between the two values: UNLOCKED becomes LOCKED and LOCKED becomes UNLOCKED.
            screenRotationState =
                if (screenRotationState == ScreenRotationState.UNLOCKED) ScreenRotationState.LOCKED else ScreenRotationState.UNLOCKED

            updateScreenRotationIcon(screenRotationState)

            if (screenRotationState == ScreenRotationState.UNLOCKED)
                trackingManager.trackScreenRotationUnlocked(requireContext())
            else
                trackingManager.trackScreenRotationLocked(requireContext())

            // Inverts the item's checked flag on every tap, independently of screenRotationState.
            item.isChecked = !item.isChecked
            true
        }
        else -> false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Launches one coroutine per reported barcode. If the lookup throws, the handler hides the
        // progress, shows the not-found dialog, logs the barcode with its cause, and tracks the
        // failure only while a context exists.
        barcodeScannerHelper = BarcodeScannerListener(fragmentScanFoodBinding.scanFoodBarcodeScannerView) { barcode ->
            lifecycleScope.launch(createErrorHandler(requireContext(), "Error while creating scanned food") { throwable ->
                hideScanProgress()
                showScannedFoodNotFoundDialog()

                Logger.logException(ScannedBarcodeNotFoundException(barcode, throwable))

                context?.let(trackingManager::trackScanFoodFailed)
            }) {
                // Pause scanning while the barcode is being looked up
                if (isAttached) {
                    // The isAttached guard skips the UI changes if the fragment has left its host
                    // by the time the coroutine starts.
                    fragmentScanFoodBinding.scanFoodProgressBar.isVisible = true
                    fragmentScanFoodBinding.scanFoodBarcodeScannerView.barcodeView.pause()
                }

                // isScannedFoodFullyFilled, message and scannedFoodResult below are read from the
                // result returned by createScannedFood.
                with(viewModel.useCaseDependencies.createScannedFoodUseCase.createScannedFood(barcode)) {
                    hideScanProgress()

                    // Only a fully filled result counts as success. A partial or empty result
                    // falls through to the dialog below.
                    if (isScannedFoodFullyFilled) {
                        message?.let(::showToast)
                        // Navigates with the scanned food's id and a fixed 0L.
                        scannedFoodResult?.let { navigate(ScannedFoodNavigationAction(it.id, 0L)) }
                        // If the fragment has no context, the coroutine returns here and the
                        // success is not tracked.
                        trackingManager.trackScanFoodSucceeded(context ?: return@launch)
                        return@launch
                    }

                    // Reached when the result is not fully filled. It logs a not-found exception
                    // without a cause, which tells it apart from the thrown-error path.
                    showScannedFoodNotFoundDialog()

                    Logger.logException(ScannedBarcodeNotFoundException(barcode))

                    trackingManager.trackScanFoodFailed(context ?: return@launch)
                }
            }
        }

        // Binds the scanner view to the fragment lifecycle through this observer.
        lifecycle.addObserver(BarcodeScannerViewLifecycleObserver(fragmentScanFoodBinding.scanFoodBarcodeScannerView))

        fragmentScanFoodBinding.scanFoodNativeAdView.apply {
            setOnCloseListener {
                // Setting the flag before closing means the next saved state records the ad as
                // dismissed.
                hasNativeAdShown = false
                nativeAd.onCloseAd()
            }
        }

        // Registers the provider under the same key that is consumed just below.
        lifecycle.addObserver(
            SavedStateRegistryLifecycleObserver(this, "SCAN_FOOD_FRAGMENT_STATE_KEY", savedStateProvider)
        )

        try {
            // Returns null when nothing was saved, and the defaults are kept. Any
            // IllegalStateException from this block is logged and also leaves the defaults.
            savedStateRegistry.consumeRestoredStateForKey("SCAN_FOOD_FRAGMENT_STATE_KEY")?.run {
                // From API 33 the typed getParcelable is used; older versions use the untyped
                // call. The safe cast below leaves the current value in place if the entry is
                // missing or of another type.
                val restoredFlashState: Any? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("FLASH_STATE_KEY", FlashState::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<Parcelable>("FLASH_STATE_KEY")
                }
                (restoredFlashState as? FlashState)?.let { flashState = it }

                val restoredScreenRotationState: Any? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("SCREEN_ROTATION_STATE_KEY", ScreenRotationState::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<Parcelable>("SCREEN_ROTATION_STATE_KEY")
                }
                (restoredScreenRotationState as? ScreenRotationState)?.let { screenRotationState = it }

                // Defaults to true, so an older saved state without this key still loads the ad.
                hasNativeAdShown = getBoolean("HAS_NATIVE_AD_SHOWN_KEY", true)
            }
        } catch (cause: IllegalStateException) {
            Logger.logError(cause, "Error while restoring saved state")
        }

        // Registers with the activity's result registry and a callback that receives the fragment.
        // The launcher is then handed to a lifecycle observer and launched at once, so camera
        // permission is requested every time the view is created.
        val cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            requireActivity().activityResultRegistry,
            CameraPermissionCallback(this)
        )
        lifecycle.addObserver(ActivityResultLauncherLifecycleObserver(cameraPermissionLauncher))
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)

        // The ad is fetched only while the user has not closed it; otherwise the ad view is
        // hidden.
        if (hasNativeAdShown) lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while loading scan food native ad", null)
        ) {
            val loadedNativeAd = viewModel.repositoryDependencies.adsRepository.scanFoodSingleAdLoader.fetchAd()
            // The observer is attached before the ad is stored in nativeAd, which the close
            // listener later reads.
            lifecycle.addObserver(NativeAdWrapperLifecycleObserver(loadedNativeAd))
            nativeAd = loadedNativeAd

            // fetchAd can suspend past a detach, so the view is only touched while the fragment is
            // still attached.
            if (isAttached) fragmentScanFoodBinding.scanFoodNativeAdView.run {
                setNativeAd(loadedNativeAd)
                isVisible = true
            }
        } else fragmentScanFoodBinding.scanFoodNativeAdView.hide()

        trackingManager.showScanFoodScreen(requireActivity())
    }

    /**
     * Reverses the pause made when a lookup starts: it hides the progress bar and resumes the
     * scanner, but only while attached.
     */
    private fun hideScanProgress() {
        if (isAttached) {
            fragmentScanFoodBinding.scanFoodProgressBar.isVisible = false
            fragmentScanFoodBinding.scanFoodBarcodeScannerView.barcodeView.resume()
        }
    }

    /**
     * Switches the torch as well as the icon. Before the menu exists, flashMenuItem is null and
     * only the torch changes.
     */
    private fun updateFlashIcon(flashState: FlashState) {
        when (flashState) {
            FlashState.ON -> {
                fragmentScanFoodBinding.scanFoodBarcodeScannerView.barcodeView.setTorch(true)
                flashMenuItem?.apply {
                    setIcon(R.drawable.scan_food_flash_on_icon)
                    setTitle(R.string.scan_food_turn_off_flash)
                }
            }
            FlashState.OFF -> {
                fragmentScanFoodBinding.scanFoodBarcodeScannerView.barcodeView.setTorch(false)
                flashMenuItem?.apply {
                    setIcon(R.drawable.scan_food_flash_off_icon)
                    setTitle(R.string.scan_food_turn_on_flash)
                }
            }
        }
    }

    /**
     * UNLOCKED lets the sensor rotate the activity. LOCKED fixes the activity in its current
     * orientation.
     */
    private fun updateScreenRotationIcon(screenRotationState: ScreenRotationState) {
        when (screenRotationState) {
            ScreenRotationState.UNLOCKED -> {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                screenRotationMenuItem?.apply {
                    setIcon(R.drawable.scan_food_screen_rotation_unlocked_icon)
                    setTitle(R.string.scan_food_lock_screen_rotation)
                }
            }
            ScreenRotationState.LOCKED -> {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
                screenRotationMenuItem?.apply {
                    setIcon(R.drawable.scan_food_screen_rotation_locked_icon)
                    setTitle(R.string.scan_food_unlock_screen_rotation)
                }
            }
        }
    }

    /**
     * A dialog that is already showing is dismissed and then shown again, so only one instance is
     * ever visible. It is built lazily on first use; if there is no context it stays null and
     * nothing is shown.
     */
    private fun showScannedFoodNotFoundDialog() {
        scannedFoodNotFoundDialog?.takeIf { it.isShowing }?.run {
            dismiss()
            Logger.logMessage("Dismiss scanned food not found dialog")
        }

        if (scannedFoodNotFoundDialog == null) {
            scannedFoodNotFoundDialog = context?.run {
                val searchScannedFoodButton = SearchScannedFoodListener(this@ScanFoodFragment, this)
                val createScannedFoodButton = CreateScannedFoodListener(this@ScanFoodFragment, this)

                // The dialog is tied to the fragment lifecycle through DialogLifecycleObserver.
                // Search and Create get their listeners; OK only closes it.
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.scan_food)
                    .setMessage(R.string.scan_food_error_while_loading_barcode)
                    .setCancelable(true)
                    .setPositiveButton(R.string.search, searchScannedFoodButton)
                    .setNeutralButton(R.string.scan_food_create_food, createScannedFoodButton)
                    .setNegativeButton(R.string.generic_ok, null)
                    .create()
                    .apply { setCanceledOnTouchOutside(true) }
                    .also { lifecycle.addObserver(DialogLifecycleObserver(it)) }
            }
        }

        scannedFoodNotFoundDialog?.run {
            show()
            Logger.logMessage("Show scanned food not found dialog")
        }
    }

    /**
     * Parcels itself by constant name. On read, a null string fails requireNotNull and an unknown
     * name fails valueOf, both by throwing.
     */
    enum class FlashState : Parcelable { ON, OFF;
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

        companion object CREATOR : Parcelable.Creator<FlashState> {
            override fun createFromParcel(parcel: Parcel) = valueOf(requireNotNull(parcel.readString()))
            override fun newArray(size: Int) = arrayOfNulls<FlashState>(size)
        }
    }

    /**
     * Same name-based parcelling as FlashState: a missing or unknown name throws when read.
     */
    enum class ScreenRotationState : Parcelable { UNLOCKED, LOCKED;
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

        companion object CREATOR : Parcelable.Creator<ScreenRotationState> {
            override fun createFromParcel(parcel: Parcel) = valueOf(requireNotNull(parcel.readString()))
            override fun newArray(size: Int) = arrayOfNulls<ScreenRotationState>(size)
        }
    }
}
