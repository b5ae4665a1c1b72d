/*
 * Supplies the ViewModelStore of the lazily held owner; the first call resolves the Lazy.
 */
package com.fenmebex.ui.add.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BasePortionFragmentSpecialInlinedViewModelsDefaultClosure3(val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
