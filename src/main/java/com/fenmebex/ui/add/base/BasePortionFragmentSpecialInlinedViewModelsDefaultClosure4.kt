/*
 * Supplies default creation extras from the lazily held owner when it provides a default factory,
 * and CreationExtras.Empty when it does not.
 */
package com.fenmebex.ui.add.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BasePortionFragmentSpecialInlinedViewModelsDefaultClosure4(val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
