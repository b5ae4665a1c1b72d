/*
 * Suspend block that reads the commandments flag once and shows the dialog when it is true.
 */
package com.fenmebex.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class MainActivityInitTwelveCommandmentsClosure(
    val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val commandmentsPending = activity.viewModel.useCaseDependencies.shouldShowTwelveCommandmentsUseCase.shouldShowTwelveCommandments().first()
        // Skips the dialog if the activity is finishing or not resumed; since the flag is read
        // only once, it is not retried.
        if (commandmentsPending && !activity.isFinishing && activity.isResumed) {
            activity.showCommandmentsDialog(true)
        }
    }
}
