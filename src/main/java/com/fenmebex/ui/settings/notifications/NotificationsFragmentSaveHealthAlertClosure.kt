/*
 * Suspend function object that reads the health switch's checked state when it runs and passes it
 * to the repository's setSoundEnabled; the scope argument goes unused.
 */
package com.fenmebex.ui.settings.notifications

import kotlinx.coroutines.CoroutineScope

// Saves the state of the health switch.
internal class NotificationsFragmentSaveHealthAlertClosure(
    private val fragment: NotificationsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.notificationRepository.setSoundEnabled(fragment.fragmentNotificationsBinding.settingsNotificationsShowHealthAlertSwitch.isChecked)
    }
}
