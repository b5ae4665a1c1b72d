/*
 * Zero-argument function object that supplies the CreationExtras for view-model creation, drawn
 * from the lazily held owner.
 */
package com.fenmebex.ui.add.food.lsdp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import viewmodelaccess.ViewModelOwnerAccess

// Uses the owner's default creation extras, or empty extras when it has none.
class FoodPortionFragmentSpecialInlinedViewModelsDefaultClosure4(
    val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An owner that does not implement HasDefaultViewModelProviderFactory makes the safe cast
        // null, so the elvis returns CreationExtras.Empty; otherwise the owner's
        // defaultViewModelCreationExtras is returned.
        return (ViewModelOwnerAccess.resolveOwner(owner) as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
