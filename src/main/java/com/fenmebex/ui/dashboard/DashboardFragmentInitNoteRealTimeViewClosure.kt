package com.fenmebex.ui.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import extensions.isAttached
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

internal class DashboardFragmentInitNoteRealTimeViewClosure(
    private val fragment: DashboardFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val dashboardViewModel = fragment.viewModel

            // Observe real-time weight
            combine(
                dashboardViewModel.useCaseDependencies.unitSystem.observe(),
                dashboardViewModel.repositoryDependencies.userRepository.observeTimestamp(),
                DashboardViewModelGetTotalWeightEvolutionClosure(),
            ).collect { (realWeight, unitSystem) ->
                if (fragment.isAttached()) {
                    val item = fragment.binding.weightView
                    item.setRealTimeWeight(realWeight.toDouble(), unitSystem)
                }
            }
        }
    }
}
