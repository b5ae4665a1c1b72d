package com.fenmebex.ui.add.recipe.custom.preparation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.util.FragmentViewModels
import kotlin.jvm.internal.Lambda

// Supplies the creation extras of the lazily resolved owner, or empty extras when it has none.
class CustomRecipePreparationFragmentSpecialInlinedViewModelsDefaultClosure4(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(
    0
), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val storeOwner: ViewModelStoreOwner = FragmentViewModels.ownerValue(owner)
        val hasDefault = storeOwner as? HasDefaultViewModelProviderFactory
        // Owners that do not implement HasDefaultViewModelProviderFactory offer no default extras,
        // so empty extras stand in and the result is never null.
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
