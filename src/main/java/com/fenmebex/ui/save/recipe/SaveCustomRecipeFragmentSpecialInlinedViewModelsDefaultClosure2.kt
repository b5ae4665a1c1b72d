/*
 * Turns the wrapped fragment producer into a ViewModelStoreOwner producer; the cast holds because
 * an AndroidX Fragment is a ViewModelStoreOwner.
 */
package com.fenmebex.ui.save.recipe

import androidx.lifecycle.ViewModelStoreOwner

class SaveCustomRecipeFragmentSpecialInlinedViewModelsDefaultClosure2(
    ownerProducer: SaveCustomRecipeFragmentSpecialInlinedViewModelsDefaultClosure,
) : () -> ViewModelStoreOwner {
    val ownerProducer: () -> Any = ownerProducer

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
