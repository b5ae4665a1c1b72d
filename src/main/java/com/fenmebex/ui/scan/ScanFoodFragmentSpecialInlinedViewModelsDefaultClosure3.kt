/*
 * Exposes a lazily resolved owner's ViewModelStore as a function, so the owner is resolved only
 * when the store is requested.
 */
package com.fenmebex.ui.scan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ScanFoodFragmentSpecialInlinedViewModelsDefaultClosure3(val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
