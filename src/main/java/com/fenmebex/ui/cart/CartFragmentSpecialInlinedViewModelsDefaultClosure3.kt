/*
 * Returns the ViewModelStore of a lazily resolved owner, forcing the Lazy on first call.
 */
package com.fenmebex.ui.cart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CartFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
  override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
