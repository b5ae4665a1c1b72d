/*
 * Builds a chain over the view model's todayCaloriesAndBudget flow. Each pair becomes a Double for
 * the given unit system and is then emitted paired with that same unit system.
 */
package com.fenmebex.ui.dashboard

import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.Flow

class DashboardViewModelGetTodayWeightEvolutionClosure(
    private val viewModel: DashboardViewModel,
) : suspend (UnitSystem) -> Flow<Pair<Double, UnitSystem>> {


    override suspend fun invoke(unitSystem: UnitSystem): Flow<Pair<Double, UnitSystem>> =
        TodayWeightPairFlow(
            TodayWeightChangeFlow(
                viewModel.todayCaloriesAndBudget,
                unitSystem,
            ),
            unitSystem,
        )
}
