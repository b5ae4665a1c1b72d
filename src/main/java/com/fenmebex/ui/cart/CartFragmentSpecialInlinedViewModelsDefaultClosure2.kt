/*
 * Returns the wrapped supplier's fragment typed as a ViewModelStoreOwner, which Fragment
 * implements.
 */
package com.fenmebex.ui.cart

import androidx.lifecycle.ViewModelStoreOwner

class CartFragmentSpecialInlinedViewModelsDefaultClosure2(private val previous: CartFragmentSpecialInlinedViewModelsDefaultClosure): () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = previous()
}
