/*
 * Chooses the ViewModelProvider.Factory for the lookup: the lazily held owner's default factory
 * when it implements HasDefaultViewModelProviderFactory, otherwise the captured fragment's.
 */
package com.fenmebex.ui.search.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import util.ViewModelOwnerHelpers

class SearchHomeFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Example: an owner that is only a ViewModelStoreOwner fails the safe cast, so the fragment's
     * factory is used.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Prefers the owner's default factory, else the fragment's
        return (ViewModelOwnerHelpers.getOwner(owner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
