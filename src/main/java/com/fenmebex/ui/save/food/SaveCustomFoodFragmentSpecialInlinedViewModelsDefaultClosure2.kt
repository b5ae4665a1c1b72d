/*
 * Calls the wrapped provider and returns the fragment it gives as the ViewModelStoreOwner, so view
 * models live in that fragment's store.
 */
package com.fenmebex.ui.save.food

import androidx.lifecycle.ViewModelStoreOwner

class SaveCustomFoodFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val provider: SaveCustomFoodFragmentSpecialInlinedViewModelsDefaultClosure
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        provider()
}
