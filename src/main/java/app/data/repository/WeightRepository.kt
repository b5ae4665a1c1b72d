package app.data.repository

import app.model.Weight
import chart.ChartPointItem
import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.Flow
import progress.ProgressItem
import result.ActionResult

/** The user's weights. */
interface WeightRepository {
    suspend fun refresh()
    suspend fun saveTodayWeight(weight: Double?, unitSystem: UnitSystem): ActionResult<Weight>
    fun getWeightEvolutionChartPointItems(statisticFrequency: StatisticFrequency, unitSystem: UnitSystem): Flow<List<ChartPointItem>>
    fun getWeightEvolutionProgress(statisticFrequency: StatisticFrequency, unitSystem: UnitSystem): Flow<ProgressItem>
    fun getTodayWeight(): Flow<Weight?>
}
