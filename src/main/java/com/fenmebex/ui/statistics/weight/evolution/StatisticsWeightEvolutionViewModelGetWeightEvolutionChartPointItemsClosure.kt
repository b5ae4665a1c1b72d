/*
 * Binds a fixed statistic frequency to the weight-evolution chart use case, so callers pass only
 * the current unit system and get back a flow of chart point lists.
 */
package com.fenmebex.ui.statistics.weight.evolution

import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.statistics.StatisticFrequency
import app.dependencies.UseCaseDependencies as WeightEvolutionDependencies
import chart.ChartPointItem
import kotlinx.coroutines.flow.Flow

internal class StatisticsWeightEvolutionViewModelGetWeightEvolutionChartPointItemsClosure(
    private val dependencies: WeightEvolutionDependencies,
    private val frequency: StatisticFrequency,
) : suspend (UnitSystem) -> Flow<List<ChartPointItem>> {
    override suspend fun invoke(currentUnitSystem: UnitSystem): Flow<List<ChartPointItem>> {
        // Each call delegates again with the stored frequency, so a changed unit system needs
        // another call.
        return dependencies.getWeightEvolutionChartPointItemsUseCase.getWeightEvolutionChartPoints(frequency, currentUnitSystem)
    }
}
