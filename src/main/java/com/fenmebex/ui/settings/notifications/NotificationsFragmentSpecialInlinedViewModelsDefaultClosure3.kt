/*
 * Supplies the lazily resolved owner's view-model store; the first call here resolves that owner.
 */
package com.fenmebex.ui.settings.notifications

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NotificationsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
