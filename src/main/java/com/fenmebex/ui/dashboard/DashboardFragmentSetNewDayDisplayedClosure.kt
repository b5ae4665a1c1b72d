/*
 * Coroutine block that clears the new-day flag in the state repository through the fragment's view
 * model.
 */
package com.fenmebex.ui.dashboard

import kotlinx.coroutines.CoroutineScope

internal class DashboardFragmentSetNewDayDisplayedClosure(private val fragment : DashboardFragment) : suspend (CoroutineScope) -> Unit
{
	override suspend fun invoke(scope : CoroutineScope)
	{
		val viewModel : DashboardViewModel = fragment.viewModel
		viewModel.repositoryDependencies.stateRepository.setIsNewDay(false)
	}
}
