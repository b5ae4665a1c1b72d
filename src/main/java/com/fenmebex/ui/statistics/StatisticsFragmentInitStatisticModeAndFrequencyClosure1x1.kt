/*
 * Reads the saved statistic mode and frequency once from the view model's repository and applies
 * them to the fragment with animateTransition false, so nothing is saved again.
 */
package com.fenmebex.ui.statistics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * Reads the saved statistic mode and frequency once and applies them without saving them again.
 */
internal class StatisticsFragmentInitStatisticModeAndFrequencyClosure1x1(
    private val fragment: StatisticsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dependencies = fragment.viewModel.repositoryDependencies
        // combine waits until both flows have emitted, and first takes that single pair and then
        // stops collecting.
        val (statisticMode, statisticFrequency) = combine(
            dependencies.statisticRepository.getStatisticMode(),
            dependencies.statisticRepository.getStatisticFrequency(),
            StatisticsViewModelGetStatisticModeAndFrequencyClosure()
        ).first()
        // Frequency must come before mode, because setStatisticMode positions the pager using the
        // fragment's stored frequency.
        fragment.setStatisticFrequency(statisticFrequency, false)
        fragment.setStatisticMode(statisticMode, false)
    }
}
