/*
 * On a gauge click, raises the stored gauge level and reports the returned gauge to tracking. With
 * no context, tracking is skipped, but the increment still happens.
 */
package com.fenmebex.ui.dashboard

import kotlinx.coroutines.CoroutineScope

internal class DashboardFragmentOnGaugeClickClosure(
    private val fragment: DashboardFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.repositoryDependencies.stateRepository.incrementGaugeLevel()
            .let { gauge -> fragment.context?.let { fragment.trackingManager.trackGaugeColorSet(it, gauge) } }
    }
}
