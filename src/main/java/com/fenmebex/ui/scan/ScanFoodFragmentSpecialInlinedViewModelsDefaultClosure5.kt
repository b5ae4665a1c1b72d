/*
 * Chooses the ViewModel factory for a lazily resolved owner, preferring the default factory that
 * the owner provides itself.
 */
package com.fenmebex.ui.scan

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ScanFoodFragmentSpecialInlinedViewModelsDefaultClosure5(val fragment: Fragment, val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factory = owner.value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
        // When the owner supplies no default factory, the fragment's own default factory is used,
        // so a factory is always returned.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
