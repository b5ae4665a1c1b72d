package com.fenmebex.ui.search.category

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the owner's default creation extras, or empty extras when the owner has none.
 */
class SearchCategoryFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Owners without HasDefaultViewModelProviderFactory give null here, so Empty extras are
        // used instead of failing.
        val owner = owner.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
