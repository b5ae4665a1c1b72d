/*
 * Turns the fragment supplier into a ViewModelStoreOwner supplier by casting its result; the cast
 * throws ClassCastException if that result is not an owner.
 */
package com.fenmebex.ui.cart.portion

import androidx.lifecycle.ViewModelStoreOwner

class CartPortionFragmentSpecialInlinedViewModelsDefaultClosure2(
    ownerProducer: CartPortionFragmentSpecialInlinedViewModelsDefaultClosure
) : () -> ViewModelStoreOwner {

    private val ownerProducer: () -> Any = ownerProducer

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
