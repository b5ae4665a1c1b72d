/*
 * Supplies the creation extras used to build a view model, taken from the lazily resolved owner.
 */
package com.fenmebex.ui.cart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CartFragmentSpecialInlinedViewModelsDefaultClosure4(private val owner: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val currentOwner = owner.value
    // An owner without HasDefaultViewModelProviderFactory yields CreationExtras.Empty rather than
    // its own defaults.
    return (currentOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
