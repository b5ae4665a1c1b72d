/*
 * Keeps the real-time note view's total weight evolution in step with the unit system. While the
 * fragment is resumed, each emitted unit system starts a fresh total-weight flow, and each
 * (weight, unit system) pair is drawn into the binding.
 */
package com.fenmebex.ui.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.support.isAttached
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapLatest

internal class DashboardFragmentInitNoteRealTimeViewClosure(
    private val fragment: DashboardFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val dashboardViewModel = fragment.viewModel

            // Observe real-time weight
            dashboardViewModel.useCaseDependencies.getUnitSystemUseCase.getUnitSystem().flatMapLatest(
                DashboardViewModelGetTotalWeightEvolutionClosure(dashboardViewModel),
            ).collect { (realWeight, unitSystem) ->
                if (fragment.isAttached) {
                    val item = fragment.fragmentDashboardBinding.dashboardNoteRealTimeView
                    item.setTotalEvolution(realWeight, unitSystem)
                }
            }
        }
    }
}
