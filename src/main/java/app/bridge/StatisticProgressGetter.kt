/*
 * Picks the progress Flow for a statistic mode. Three modes go to CartSummaryRepository, and
 * weight evolution goes to WeightRepository. The frequency reaches every branch, but the unit
 * system is passed only for debt evolution and weight evolution.
 */
package app.bridge

import app.data.repository.CartSummaryRepository
import app.data.repository.WeightRepository
import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.statistics.StatisticFrequency
import com.fenmebex.ui.statistics.StatisticMode
import kotlinx.coroutines.flow.Flow
import logging.Logger
import progress.ProgressItem

class StatisticProgressGetter(
    private val repository: CartSummaryRepository,
    private val weightRepository: WeightRepository,
) : StatisticProgressProvider {
    override fun getStatisticProgress(
        statisticMode: StatisticMode,
        statisticFrequency: StatisticFrequency,
        unitSystem: UnitSystem,
    ): Flow<ProgressItem> {
        Logger.e("Get statistic progress for statistic mode: $statisticMode and statistic frequency: $statisticFrequency and unit system: $unitSystem")
        // This when has no else branch, so it must cover every StatisticMode value, and a new mode
        // will not compile until it gets a branch here. For example, DEBT_REFUNDING with imperial
        // units still ignores the unit system.
        return when (statisticMode) {
            StatisticMode.CALORIE_CONSUMPTION -> repository.getCalorieConsumptionProgress(statisticFrequency)
            StatisticMode.DEBT_EVOLUTION -> repository.getDebtEvolutionProgress(statisticFrequency, unitSystem)
            StatisticMode.DEBT_REFUNDING -> repository.getDebtRefundingProgress(statisticFrequency)
            StatisticMode.WEIGHT_EVOLUTION -> weightRepository.getWeightEvolutionProgress(statisticFrequency, unitSystem)
        }
    }
}
