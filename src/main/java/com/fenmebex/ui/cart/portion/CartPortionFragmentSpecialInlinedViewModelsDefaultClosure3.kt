/*
 * Reads the view model store from the owner; reading owner.value resolves the lazy owner if it has
 * not been resolved yet.
 */
package com.fenmebex.ui.cart.portion

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CartPortionFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
