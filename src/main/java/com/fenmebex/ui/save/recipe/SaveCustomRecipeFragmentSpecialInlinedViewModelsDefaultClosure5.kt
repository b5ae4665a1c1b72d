/*
 * Chooses the view model factory: the owner's default factory when it has one, otherwise the
 * fragment's own default factory.
 */
package com.fenmebex.ui.save.recipe

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SaveCustomRecipeFragmentSpecialInlinedViewModelsDefaultClosure5(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value
        // The as? cast yields null instead of throwing for an owner without a default factory, so
        // the Elvis branch takes over.
        val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
