/*
 * Streams statistic progress into the progress views for the fragment's current mode and
 * frequency, querying again whenever the unit system changes, until the calling coroutine is
 * cancelled.
 */
package com.fenmebex.ui.statistics

import kotlinx.coroutines.flow.flatMapLatest
import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.CoroutineScope
import app.support.isAttached

internal class StatisticsFragmentRefreshProgressClosure(
    private val fragment: StatisticsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Mode and frequency are read once here, so changing them on the fragment later has no
        // effect until this closure runs again.
        val viewModel = fragment.viewModel
        val statisticMode = fragment.statisticMode
        val statisticFrequency = fragment.statisticFrequency
        // flatMapLatest cancels the progress query for the previous unit system when a new one
        // arrives, so values for an outdated unit never reach the views.
        viewModel.useCaseDependencies.getUnitSystemUseCase.getUnitSystem().flatMapLatest { unitSystem: UnitSystem ->
                viewModel.useCaseDependencies.getStatisticProgressUseCase.getStatisticProgress(statisticMode, statisticFrequency, unitSystem)
            }.collect { progress ->
                // Updates arriving after the fragment lost its views are ignored
                if (fragment.isAttached) {
                    with(fragment) {
                        with(layoutStatisticsProgressBinding) {
                            statisticsProgressGauge.setGaugeProgress(progress.progress)
                            statisticsProgressLabel.text = progress.label
                            statisticsProgressValue.text = progress.value
                            statisticsProgressUnit.text = progress.unit
                        }
                    }
                }
            }
    }
}
