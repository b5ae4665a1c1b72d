/*
 * Adapts the fragment producer into a ViewModelStoreOwner producer, calling it again on every
 * invoke rather than caching it.
 */
package com.fenmebex.ui.settings.notifications

import androidx.lifecycle.ViewModelStoreOwner

class NotificationsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: NotificationsFragmentSpecialInlinedViewModelsDefaultClosure,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
