package com.fenmebex.ui.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import extensions.isAttached
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

internal class DashboardFragmentInitNoteRealTimeViewClosure2(
    private val fragment: DashboardFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val dashboardViewModel = fragment.viewModel

            // Observe today weight
            combine(
                dashboardViewModel.useCaseDependencies.unitSystem.observe(),
                dashboardViewModel.getTodayCaloriesSummary(),
                DashboardViewModelGetTodayWeightEvolutionClosure(),
            ).collect { (todayWeight, unitSystem) ->
                if (fragment.isAttached()) {
                    val binding = fragment.binding
                    val item = binding.weightView
                    item.setTodayWeight(todayWeight.toDouble(), unitSystem)
                }
            }
        }
    }
}
