/*
 * Supplies the view model factory for the lazily resolved store owner, using the owner's default
 * factory when it has one and the fragment's default factory otherwise.
 */
package com.fenmebex.ui.settings.parameters

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Provides the owner's default factory, falling back to the fragment's one. */
class ParametersFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val ownerValue = owner.value
        // The as? cast gives null for owners without a default factory, which sends the elvis to
        // the fragment's factory.
        val factoryOwner = ownerValue as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
