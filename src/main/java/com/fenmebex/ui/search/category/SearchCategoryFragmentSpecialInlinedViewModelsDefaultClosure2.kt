package com.fenmebex.ui.search.category

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from the owner producer.
 */
class SearchCategoryFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val provider: SearchCategoryFragmentSpecialInlinedViewModelsDefaultClosure
) : () -> ViewModelStoreOwner {
    /**
     * Each call asks the producer anew, which always returns the same fragment.
     */
    override fun invoke(): ViewModelStoreOwner = provider()
}
