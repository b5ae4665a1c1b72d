/*
 * Adapts the fragment-returning producer into a ViewModelStoreOwner producer; this widening
 * compiles because Fragment implements ViewModelStoreOwner.
 */
package com.fenmebex.ui.search.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class SearchHomeFragmentSpecialInlinedViewModelsDefaultClosure2(
    ownerProducer: SearchHomeFragmentSpecialInlinedViewModelsDefaultClosure
) : () -> ViewModelStoreOwner {
    private val ownerProducer: () -> Fragment = ownerProducer

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
