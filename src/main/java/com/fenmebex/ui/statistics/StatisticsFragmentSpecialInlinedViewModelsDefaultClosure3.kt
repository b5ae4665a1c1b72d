/*
 * Reads the ViewModelStore from the lazy owner; the owner is resolved on first access and then
 * reused.
 */
package com.fenmebex.ui.statistics

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StatisticsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke() = owner.value.viewModelStore
}
