/*
 * Zero-argument function object that yields the ViewModelStore for the lazily held owner; this
 * class never reads the Lazy's value itself.
 */
package com.fenmebex.ui.add.food.lsdp

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import storeaccess.ViewModelStoreAccess

// Supplies the ViewModelStore of the lazily resolved owner.
class FoodPortionFragmentSpecialInlinedViewModelsDefaultClosure3(
    val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Both the Lazy and a label string go to viewModelStoreOf, which decides how the owner is
        // resolved.
        return ViewModelStoreAccess.viewModelStoreOf(owner, "owner.viewModelStore")
    }
}
