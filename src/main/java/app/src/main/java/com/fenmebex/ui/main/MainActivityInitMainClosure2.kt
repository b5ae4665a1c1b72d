/*
 * Suspend block that reads the first-launch flag once and, when it is true, opens the tutorial
 * screen with a fade transition.
 */
package com.fenmebex.ui.main

import android.content.Intent
import com.fenmebex.ui.tutorial.TutorialActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class MainActivityInitMainClosure2(
    val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the flow emits, then stops collecting, so later changes to the
        // flag are not seen here.
        val tutorialPending = activity.viewModel.useCaseDependencies.shouldShowFirstLaunchUseCase.shouldShowFirstLaunch().first()
        if (tutorialPending) {
            activity.startActivity(Intent(activity, TutorialActivity::class.java))
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
