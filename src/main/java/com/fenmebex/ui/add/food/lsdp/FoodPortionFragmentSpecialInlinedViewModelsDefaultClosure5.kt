/*
 * Zero-argument function object that chooses the ViewModelProvider.Factory for view-model
 * creation, asking the lazily held owner first and the fragment only as a fallback.
 */
package com.fenmebex.ui.add.food.lsdp

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import viewmodelaccess.ViewModelOwnerAccess

// Uses the owner's default factory, falling back to the fragment's own.
class FoodPortionFragmentSpecialInlinedViewModelsDefaultClosure5(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner without HasDefaultViewModelProviderFactory makes the cast null, so the
        // fragment's own default factory is used; otherwise the owner's factory wins.
        return (ViewModelOwnerAccess.resolveOwner(owner) as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
