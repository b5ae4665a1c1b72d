/*
 * Contract for a Flow of weight evolution chart points at one StatisticFrequency, for the given
 * UnitSystem.
 */
package app.bridge

import chart.ChartPointItem
import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.Flow

interface WeightEvolutionChartProvider {
    fun getWeightEvolutionChartPoints(
        statisticFrequency: StatisticFrequency,
        unitSystem: UnitSystem,
    ): Flow<List<ChartPointItem>>
}
