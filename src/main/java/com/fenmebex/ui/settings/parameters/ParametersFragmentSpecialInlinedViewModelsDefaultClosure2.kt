package com.fenmebex.ui.settings.parameters

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the view model store owner from the owner producer. */
class ParametersFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: ParametersFragmentSpecialInlinedViewModelsDefaultClosure,
) : () -> ViewModelStoreOwner {

    /**
     * Calls the producer on every invocation and adds no caching of its own.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
