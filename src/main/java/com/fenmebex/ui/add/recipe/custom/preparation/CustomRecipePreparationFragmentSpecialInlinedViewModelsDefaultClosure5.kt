/*
 * Acts as a zero-argument function that chooses a ViewModel factory each time it is invoked, so
 * the owner is consulted at call time rather than when the closure is built.
 */
package com.fenmebex.ui.add.recipe.custom.preparation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.util.FragmentViewModels
import kotlin.jvm.internal.Lambda

// Supplies the owner's default factory, falling back to the fragment's own default factory.
class CustomRecipePreparationFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner: ViewModelStoreOwner = FragmentViewModels.ownerValue(owner)
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here,
        // which sends the choice to the fragment's factory.
        val hasDefault = storeOwner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
