/*
 * Supplies creation extras for the view model: the owner's default extras when it offers a default
 * factory, otherwise CreationExtras.Empty.
 */
package com.fenmebex.ui.save.food

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SaveCustomFoodFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = owner.value
        // The type check is needed because a plain ViewModelStoreOwner has no default extras to
        // give.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
