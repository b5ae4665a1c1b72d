/*
 * Mirrors the state repository's gauge level into the dashboard gauge view, writing each emitted
 * level only while the fragment is attached.
 */
package com.fenmebex.ui.dashboard

import app.support.isAttached
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DashboardFragmentInitGaugeViewClosure1x1(private val fragment: DashboardFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No repeatOnLifecycle here: collection runs until the calling coroutine is cancelled or
        // the flow completes.
        fragment.viewModel.repositoryDependencies.stateRepository.gaugeLevel.collect(
            GaugeLevelCollector(fragment)
        )
    }

    class GaugeLevelCollector(private val fragment: DashboardFragment) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            if (fragment.isAttached) {
                fragment.fragmentDashboardBinding.dashboardGaugeView.setLevel(value)
            }
        }
    }

}
