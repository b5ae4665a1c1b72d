/*
 * Supplies creation extras: the owner's default extras when it implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty, so the result is never null.
 */
package com.fenmebex.ui.statistics

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StatisticsFragmentSpecialInlinedViewModelsDefaultClosure4(private val producer: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {

    override fun invoke() = (producer.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
