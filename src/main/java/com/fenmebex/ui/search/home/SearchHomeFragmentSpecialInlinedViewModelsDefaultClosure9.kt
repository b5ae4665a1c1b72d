/*
 * Produces the CreationExtras for the ViewModel lookup, taken from the lazily held owner when it
 * implements HasDefaultViewModelProviderFactory.
 */
package com.fenmebex.ui.search.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import util.ViewModelOwnerHelpers

class SearchHomeFragmentSpecialInlinedViewModelsDefaultClosure9(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Example: an owner that is a Fragment implements that interface, so its
     * defaultViewModelCreationExtras are returned rather than Empty.
     */
    override fun invoke(): CreationExtras {
        // Falls back to empty extras when the owner offers no defaults
        return ((ViewModelOwnerHelpers.getOwner(owner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
    }
}
