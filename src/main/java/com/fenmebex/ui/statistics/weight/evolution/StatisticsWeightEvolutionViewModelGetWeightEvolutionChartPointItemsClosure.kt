package com.fenmebex.ui.statistics.weight.evolution

import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.statistics.StatisticFrequency
import dependencies.WeightEvolutionDependencies

internal class StatisticsWeightEvolutionViewModelGetWeightEvolutionChartPointItemsClosure(
    private val dependencies: WeightEvolutionDependencies,
    private val frequency: StatisticFrequency,
) : suspend (UnitSystem) -> Any? {
    override suspend fun invoke(currentUnitSystem: UnitSystem): Any? {
        return dependencies.useCases.weightEvolutionChart.getChartPointItems(frequency, currentUnitSystem)
    }
}
