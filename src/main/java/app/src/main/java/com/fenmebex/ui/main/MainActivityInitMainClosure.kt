/*
 * Suspend block that schedules notifications through the activity's view model use cases; the
 * scope argument is unused.
 */
package com.fenmebex.ui.main

import kotlinx.coroutines.CoroutineScope

internal class MainActivityInitMainClosure(
    val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.useCaseDependencies.scheduleNotificationsUseCase.scheduleNotifications()
    }
}
