/*
 * Drives the dashboard Flo view's level while the fragment is resumed. Today's calorie summary is
 * mapped to a progress flow, each progress is switched into a level flow from the view model, and
 * the collector writes every level to the view when the fragment is attached.
 */
package com.fenmebex.ui.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.support.isAttached
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

class DashboardFragmentInitFloViewClosure(private val fragment: DashboardFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val viewModel = fragment.viewModel
            val todayCaloriesSummary = viewModel.todayCaloriesSummary()
            val progress = DashboardViewModelGetProgressInlinedMapClosure(todayCaloriesSummary)
            val floLevel = DashboardViewModelGetFloLevelClosure(viewModel)
            // Flo level computed from the progress and the diet mode
            progress.flatMapLatest(floLevel).collect(
                FloLevelCollector(fragment)
            )
        }
    }

    class FloLevelCollector(private val fragment: DashboardFragment) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            if (fragment.isAttached) {
                fragment.fragmentDashboardBinding.dashboardFloView.level = value
            }
        }
    }
}
