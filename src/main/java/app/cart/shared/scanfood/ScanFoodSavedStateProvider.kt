package scanfood

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import com.fenmebex.ui.scan.ScanFoodFragment

/** Keeps the torch, the rotation lock and whether the native ad is shown. */
class ScanFoodSavedStateProvider(private val fragment: ScanFoodFragment) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = Bundle().apply {
        putParcelable("FLASH_STATE_KEY", fragment.flashState)
        putParcelable("SCREEN_ROTATION_STATE_KEY", fragment.screenRotationState)
        putBoolean("HAS_NATIVE_AD_SHOWN_KEY", fragment.hasNativeAdShown)
    }
}
