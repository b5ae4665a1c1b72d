package cart

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import com.fenmebex.ui.cart.CartFragment

/** Saves whether the cart's native ad is shown and whether the cart was already started. */
class CartSavedStateProvider(private val fragment: CartFragment) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = Bundle().apply {
        putBoolean(CartFragment.HAS_NATIVE_AD_SHOWN_KEY, fragment.hasNativeAdShown)
        putBoolean(CartFragment.IS_FIRST_START_KEY, fragment.isFirstStart)
    }
}
