/*
 * Coroutine block that hands the mode captured at construction to the view model's use case,
 * reading the view model when run rather than when built.
 */
package com.fenmebex.ui.dashboard

import com.fenmebex.domain.FloBubbleMode
import kotlinx.coroutines.CoroutineScope

internal class DashboardFragmentSetFloBubbleModeClosure(private val fragment : DashboardFragment, private val mode : FloBubbleMode) : suspend (CoroutineScope) -> Unit
{
	override suspend fun invoke(scope : CoroutineScope)
	{
		val viewModel : DashboardViewModel = fragment.viewModel
		viewModel.useCaseDependencies.setFloBubbleModeUseCase.setFloBubbleMode(mode)
	}
}
