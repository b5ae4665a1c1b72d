/*
 * Returns the owner's view model store; reading the lazy owner initializes it on first access.
 */
package com.fenmebex.ui.save.recipe

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SaveCustomRecipeFragmentSpecialInlinedViewModelsDefaultClosure3(
    val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
