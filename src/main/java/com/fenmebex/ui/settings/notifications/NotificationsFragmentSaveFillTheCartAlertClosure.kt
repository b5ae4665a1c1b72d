/*
 * Suspend function object that, when run in a coroutine, copies the fill-the-cart switch's checked
 * state into the notification repository.
 */
package com.fenmebex.ui.settings.notifications

import kotlinx.coroutines.CoroutineScope

// Saves the state of the fill-the-cart switch.
internal class NotificationsFragmentSaveFillTheCartAlertClosure(
    private val fragment: NotificationsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads isChecked when the closure runs, not when it was built.
        fragment.viewModel.notificationRepository.setFillTheCartNotification(fragment.fragmentNotificationsBinding.settingsNotificationsShowFillTheCartAlertSwitch.isChecked)
    }
}
