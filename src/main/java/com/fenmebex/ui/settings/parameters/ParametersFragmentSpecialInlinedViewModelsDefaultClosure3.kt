package com.fenmebex.ui.settings.parameters

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Provides the view model store of the lazily resolved owner. */
class ParametersFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    /**
     * Reading owner.value resolves the lazy owner on first use, not when this object is
     * constructed.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
