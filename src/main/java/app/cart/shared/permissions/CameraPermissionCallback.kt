package permissions

import androidx.activity.result.ActivityResultCallback
import app.support.isAttached
import com.fenmebex.ui.scan.ScanFoodFragment
import logging.Logger

/** Starts the scanner once the camera may be used. */
class CameraPermissionCallback(private val fragment: ScanFoodFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result && fragment.isAttached) {
            fragment.fragmentScanFoodBinding.scanFoodBarcodeScannerView.resume()
        } else if (!result) {
            Logger.info("Camera permission denied")
        }
    }
}
