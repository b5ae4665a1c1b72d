/*
 * Supplies the creation extras for building a view model from the owner's defaults.
 */
package com.fenmebex.ui.cart.portion

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CartPortionFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // An owner that is not a HasDefaultViewModelProviderFactory falls back to
        // CreationExtras.Empty, so the result is never null.
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
