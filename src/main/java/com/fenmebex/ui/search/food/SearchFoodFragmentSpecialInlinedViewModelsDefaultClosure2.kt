/*
 * Supplies a ViewModelStoreOwner by calling the owner producer each time and returning the
 * fragment it yields.
 */
package com.fenmebex.ui.search.food

import androidx.lifecycle.ViewModelStoreOwner

class SearchFoodFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: SearchFoodFragmentSpecialInlinedViewModelsDefaultClosure
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
