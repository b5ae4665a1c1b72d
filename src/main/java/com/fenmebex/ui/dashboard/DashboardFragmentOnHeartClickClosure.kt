/*
 * Increments the stored heart level when run as a coroutine block and reports the new level to
 * tracking.
 */
package com.fenmebex.ui.dashboard

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class DashboardFragmentOnHeartClickClosure(private val fragment : DashboardFragment) : suspend (CoroutineScope) -> Unit
{
	override suspend fun invoke(scope : CoroutineScope)
	{
		val viewModel : DashboardViewModel = fragment.viewModel
		val heartLevel : Int = viewModel.repositoryDependencies.stateRepository.incrementHeartLevel()
		val context : Context? = fragment.context
		// A detached fragment has no context, so the level still changes and only the tracking
		// call is skipped.
		if (context != null) {
			fragment.trackingManager.trackHeartColorSet(context, heartLevel)
		}
	}
}
