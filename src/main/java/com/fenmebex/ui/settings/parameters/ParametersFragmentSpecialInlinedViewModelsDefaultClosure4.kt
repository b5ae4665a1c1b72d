package com.fenmebex.ui.settings.parameters

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Provides the owner's default creation extras, or empty extras when it has none. */
class ParametersFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val ownerValue = owner.value
        // Owners that do not implement HasDefaultViewModelProviderFactory get
        // CreationExtras.Empty, so the result is never null.
        val factoryOwner = ownerValue as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
