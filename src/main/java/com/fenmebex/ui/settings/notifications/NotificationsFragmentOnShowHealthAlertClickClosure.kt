package com.fenmebex.ui.settings.notifications

import kotlinx.coroutines.CoroutineScope

internal class NotificationsFragmentOnShowHealthAlertClickClosure(
    private val fragment: NotificationsFragment,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.preferences.notifications.setHealthAlertEnabled(enabled)
        fragment.context?.let { fragment.trackingManager.trackHealthAlert(it, enabled) }
    }
}
