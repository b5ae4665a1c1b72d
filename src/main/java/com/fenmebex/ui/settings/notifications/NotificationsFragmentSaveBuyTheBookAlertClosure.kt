/*
 * Persists the buy-the-book switch's current checked state to the repository.
 */
package com.fenmebex.ui.settings.notifications

import kotlinx.coroutines.CoroutineScope

internal class NotificationsFragmentSaveBuyTheBookAlertClosure(
    private val fragment: NotificationsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read when the closure runs, so the stored value is whatever the switch shows at that
        // moment, not when the closure was created.
        val isBuyTheBookAlertChecked = fragment.fragmentNotificationsBinding.settingsNotificationsShowBuyTheBookAlertSwitch.isChecked
        fragment.viewModel.notificationRepository.setBuyTheBookNotification(isBuyTheBookAlertChecked)
    }
}
