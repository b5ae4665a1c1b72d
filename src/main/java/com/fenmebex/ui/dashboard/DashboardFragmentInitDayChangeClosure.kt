/*
 * Announces a new day with a toast while the dashboard is resumed, then marks that day as
 * displayed. The new-day flow is switched through flatMapLatest into a pair that adds the
 * health-alert flag, and the collector picks the message and starts the follow-up save.
 */
package com.fenmebex.ui.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.support.createErrorHandler
import com.fenmebex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class DashboardFragmentInitDayChangeClosure(private val fragment: DashboardFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection restarts on each return to RESUMED and is cancelled when the fragment leaves
        // it, so toasts only appear while resumed.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val viewModel = fragment.viewModel
            // Pairs "is new day" with "should show health alert"
            viewModel.repositoryDependencies.stateRepository.isNewDay.flatMapLatest(
                DashboardViewModelIsNewDayAndShouldShowHealthAlertClosure(viewModel)
            ).collect(
                DayChangeCollector(fragment)
            )
        }
    }

    class DayChangeCollector(private val fragment: DashboardFragment) : FlowCollector<Pair<Boolean, Boolean>> {
        override suspend fun emit(value: Pair<Boolean, Boolean>) {
            val (isNewDay, shouldDisplayHealthConnectAlert) = value
            // For example, (true, true) shows the new-day text with the minimum calorie intake
            // message, (true, false) shows the plain new-day text, and any pair with false first
            // does nothing.
            if (isNewDay) {
                fragment.showToast(
                    if (shouldDisplayHealthConnectAlert) R.string.dashboard_new_day_text_and_minimum_calorie_intake_message
                    else R.string.dashboard_new_day_text
                )
                // Launched in lifecycleScope, so the save does not run inside the RESUMED-bound
                // collection, and its errors go to the handler built with this message.
                fragment.lifecycleScope.launch(
                    createErrorHandler(
                        fragment.requireContext(),
                        "Error while setting new day displayed",
                        null
                    ),
                    block = DashboardFragmentSetNewDayDisplayedClosure(fragment)
                )
            }
        }
    }
}
