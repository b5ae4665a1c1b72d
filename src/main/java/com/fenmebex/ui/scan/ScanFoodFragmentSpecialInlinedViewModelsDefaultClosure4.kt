/*
 * Returns the lazily resolved owner's default creation extras as a function value, resolving the
 * owner only on invocation.
 */
package com.fenmebex.ui.scan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ScanFoodFragmentSpecialInlinedViewModelsDefaultClosure4(val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Owners that do not implement HasDefaultViewModelProviderFactory fall back to
        // CreationExtras.Empty.
        return owner.value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
