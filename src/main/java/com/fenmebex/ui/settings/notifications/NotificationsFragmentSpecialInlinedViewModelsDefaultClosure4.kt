/*
 * Supplies creation extras for a view model: the owner's default extras if it provides a default
 * factory, otherwise CreationExtras.Empty.
 */
package com.fenmebex.ui.settings.notifications

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NotificationsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras)
            ?: CreationExtras.Empty
}
