/*
 * Supplies the lazily resolved owner's ViewModelStore; the first read of owner.value triggers the
 * Lazy's initialization.
 */
package com.fenmebex.ui.search.food

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchFoodFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
