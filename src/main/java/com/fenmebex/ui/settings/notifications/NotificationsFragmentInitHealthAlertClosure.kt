/*
 * Copies each value from the repository's soundEnabled flow onto the health alert switch while the
 * fragment is resumed.
 */
package com.fenmebex.ui.settings.notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class NotificationsFragmentInitHealthAlertClosure(
    private val fragment: NotificationsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection stops when the fragment leaves RESUMED and restarts on resume, so the switch
        // is never written while the view is paused.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Keeps the switch in sync with the stored health alert setting
            fragment.viewModel.notificationRepository.soundEnabled.collect { checked ->
                fragment.fragmentNotificationsBinding.settingsNotificationsShowHealthAlertSwitch.isChecked = checked
            }
        }
    }
}
