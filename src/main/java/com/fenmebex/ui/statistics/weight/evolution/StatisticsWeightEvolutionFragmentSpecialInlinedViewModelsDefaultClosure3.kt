/*
 * Supplies the view-model store of a lazily resolved owner, resolving that owner on first call.
 */
package com.fenmebex.ui.statistics.weight.evolution

import androidx.lifecycle.ViewModelStoreOwner

class StatisticsWeightEvolutionFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> Any {
    override fun invoke(): Any {
        return lazyOwner.value.viewModelStore
    }
}
