/*
 * Feeds the stored debt starting date, turned into debt information by the view model's closure,
 * to a DateRangeCollector bound to the fragment.
 */
package com.fenmebex.ui.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapLatest

internal class DashboardFragmentInitNoteDailyViewClosure3(
    private val fragment: DashboardFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection restarts each time the fragment resumes and is cancelled when it pauses, so
        // no updates arrive while it is off screen.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val dashboardViewModel = fragment.viewModel

            // Observe daily note
            dashboardViewModel.repositoryDependencies.userRepository.getStartingDateOfDebt().flatMapLatest(
                DashboardViewModelGetDebtInformationClosure(dashboardViewModel),
            ).collect(DateRangeCollector(fragment))
        }
    }
}
