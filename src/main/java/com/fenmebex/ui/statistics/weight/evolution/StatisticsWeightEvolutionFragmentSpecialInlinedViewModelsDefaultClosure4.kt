/*
 * Supplies the creation extras used when a view-model is built for a lazily resolved store owner.
 */
package com.fenmebex.ui.statistics.weight.evolution

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StatisticsWeightEvolutionFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazyOwner.value

        // Owners that offer no default factory get empty extras rather than a cast failure.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
