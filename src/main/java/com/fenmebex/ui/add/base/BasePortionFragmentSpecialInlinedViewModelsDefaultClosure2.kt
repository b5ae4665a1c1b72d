/*
 * Passes calls through to the wrapped Fragment-returning function, whose result serves as the
 * ViewModelStoreOwner on every call.
 */
package com.fenmebex.ui.add.base

import androidx.lifecycle.ViewModelStoreOwner

class BasePortionFragmentSpecialInlinedViewModelsDefaultClosure2(
    owner: BasePortionFragmentSpecialInlinedViewModelsDefaultClosure,
) : () -> ViewModelStoreOwner {
    val owner: () -> ViewModelStoreOwner = owner

    override fun invoke(): ViewModelStoreOwner {
        return owner()
    }
}
