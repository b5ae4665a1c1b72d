/*
 * Pushes dashboard statistic items to the statistics view while the fragment is resumed. The use
 * case's flow is collected anew after each resume and stopped on pause.
 */
package com.fenmebex.ui.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.support.isAttached
import kotlinx.coroutines.CoroutineScope

internal class DashboardFragmentInitStatisticsClosure(
    private val fragment: DashboardFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Observe statistics
            val dashboardViewModel = fragment.viewModel
            dashboardViewModel.useCaseDependencies
                .getDashboardStatisticsItemsUseCase.dashboardStatisticItems
                .collect { value ->
                    if (fragment.isAttached) {
                        // Reached only when the fragment is attached; otherwise the emitted items
                        // are dropped, not kept for later.
                        fragment.fragmentDashboardBinding.dashboardStatisticsView.setDashboardStatisticItems(value)
                    }
                }
        }
    }
}
