package com.fenmebex.ui.dashboard

import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Builds the total weight evolution flow for the given unit system,
 * pairing every emitted value with that unit system.
 */
class DashboardViewModelGetTotalWeightEvolutionClosure(
    val viewModel: DashboardViewModel
) : suspend (UnitSystem) -> Flow<Pair<Double, UnitSystem>> {

    override suspend fun invoke(system: UnitSystem): Flow<Pair<Double, UnitSystem>> {
        val totalWeight: Flow<Long> = viewModel.repositoryDependencies.userRepository.getRemainingCaloriesInDebt()
        // Every emitted value is paired with the system given at call time, so a collector never
        // has to look up which unit applies.
        return DashboardViewModelGetTotalWeightEvolutionInvokeSuspendInlinedMapClosure1x1(totalWeight, system)
            .map { Pair(it, system) }
    }
}
