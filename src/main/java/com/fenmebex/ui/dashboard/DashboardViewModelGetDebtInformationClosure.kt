/*
 * Pairs the caller's last logged date with every calorie-debt value the user repository emits, so
 * the date stays fixed while the debt updates.
 */
package com.fenmebex.ui.dashboard

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DashboardViewModelGetDebtInformationClosure(
    val viewModel: DashboardViewModel
) : suspend (LocalDate) -> Flow<Pair<LocalDate, Long>> {

    override suspend fun invoke(lastLoggedDate: LocalDate): Flow<Pair<LocalDate, Long>> =
        viewModel.repositoryDependencies.userRepository.getRemainingCaloriesInDebt().map { debt ->
            Pair(lastLoggedDate, debt)
        }
}
