package com.fenmebex.ui.statistics.weight.evolution

import androidx.lifecycle.ViewModelStoreOwner
import stores.ViewModelStores

class StatisticsWeightEvolutionFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> Any {
    override fun invoke(): Any {
        return ViewModelStores.requireViewModelStore(lazyOwner, "owner.viewModelStore")
    }
}
