/*
 * Supplies the ViewModelStore of the lazily held owner through
 * SharedHelpers.requireViewModelStore, passing the label owner.viewModelStore.
 */
package com.fenmebex.ui.search.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.listeners.SharedHelpers

class SearchHomeFragmentSpecialInlinedViewModelsDefaultClosure8(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = SharedHelpers.requireViewModelStore(owner, "owner.viewModelStore")
}
