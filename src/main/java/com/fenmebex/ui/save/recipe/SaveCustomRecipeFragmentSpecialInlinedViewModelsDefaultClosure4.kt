/*
 * Supplies creation extras for a view model from the lazily resolved owner: the owner's default
 * extras when it offers a default factory, otherwise CreationExtras.Empty.
 */
package com.fenmebex.ui.save.recipe

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SaveCustomRecipeFragmentSpecialInlinedViewModelsDefaultClosure4(
    val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val storeOwner = owner.value
        val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
