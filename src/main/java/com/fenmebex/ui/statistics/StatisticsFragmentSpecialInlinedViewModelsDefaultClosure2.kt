/*
 * Calls the wrapped producer and returns its fragment typed as ViewModelStoreOwner, which Fragment
 * implements.
 */
package com.fenmebex.ui.statistics

import androidx.lifecycle.ViewModelStoreOwner

class StatisticsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val producer: StatisticsFragmentSpecialInlinedViewModelsDefaultClosure
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = producer()
}
