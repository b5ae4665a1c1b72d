/*
 * Resolves the lazy owner, which is computed only on first access, and returns that owner's
 * ViewModelStore.
 */
package com.fenmebex.ui.save.food

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SaveCustomFoodFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
