/*
 * Picks the ViewModelProvider.Factory used to create a view model, preferring the lazily resolved
 * owner's default factory.
 */
package com.fenmebex.ui.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CartFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    val currentOwner = owner.value
    // If the owner has no default factory, the fragment's own default factory is used, so some
    // factory is always returned.
    return (currentOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
  }
}
