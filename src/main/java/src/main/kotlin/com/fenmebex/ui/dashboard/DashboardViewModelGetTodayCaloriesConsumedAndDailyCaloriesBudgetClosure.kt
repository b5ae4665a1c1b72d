/*
 * Wraps the user repository's daily budget flow so that each emitted budget is paired with the
 * timestamp passed to invoke, with the timestamp first.
 */
package com.fenmebex.ui.dashboard

import kotlinx.coroutines.flow.Flow

class DashboardViewModelGetTodayCaloriesConsumedAndDailyCaloriesBudgetClosure(
    private val viewModel: DashboardViewModel,
) : suspend (Long) -> Flow<Pair<Long, Long>> {


    override suspend fun invoke(timestamp: Long): Flow<Pair<Long, Long>> {
        return TodayCaloriesBudgetFlow(viewModel.repositoryDependencies.userRepository.getDailyCaloriesBudget(), timestamp)
    }

}
