/*
 * Returns the given mode and frequency as a Pair in that order, with no other work and no
 * suspension.
 */
package com.fenmebex.ui.statistics

internal class StatisticsViewModelGetStatisticModeAndFrequencyClosure :
    suspend (StatisticMode, StatisticFrequency) -> Pair<StatisticMode, StatisticFrequency> {

    override suspend fun invoke(
        mode: StatisticMode,
        frequency: StatisticFrequency
    ) = mode to frequency
}
