/*
 * Restarts a fragment-bound block every time the fragment is resumed.
 */
package com.fenmebex.ui.settings.notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class NotificationsFragmentInitFillTheCartAlertClosure2(
    private val fragment: NotificationsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the fragment is destroyed, cancelling the block when the fragment pauses
        // and launching it again on each resume.
        fragment.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            NotificationsFragmentInitFillTheCartAlertClosure2x1(fragment)
        )
    }
}
