package com.fenmebex.ui.dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Combines the incoming flag with every value of the health warning
 * acknowledgement flow.
 */
class DashboardViewModelIsNewDayAndShouldShowHealthAlertClosure(
    val viewModel: DashboardViewModel
) : suspend (Boolean) -> Flow<Pair<Boolean, Boolean>> {

    override suspend fun invoke(didAck: Boolean): Flow<Pair<Boolean, Boolean>> {
        val acknowledged: Flow<Boolean> = viewModel.useCaseDependencies.shouldShowHealthAlertUseCase()
        // The incoming flag is fixed for this flow's lifetime, so only the second element of each
        // pair changes.
        return acknowledged.map { Pair(didAck, it) }
    }
}
