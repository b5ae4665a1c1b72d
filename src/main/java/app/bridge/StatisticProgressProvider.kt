/*
 * Contract for one progress Flow chosen by statistic mode, frequency and unit system. Callers must
 * pass all three arguments, even for modes that leave the unit system unused.
 */
package app.bridge

import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.statistics.StatisticFrequency
import com.fenmebex.ui.statistics.StatisticMode
import kotlinx.coroutines.flow.Flow
import progress.ProgressItem

interface StatisticProgressProvider {
    fun getStatisticProgress(
        statisticMode: StatisticMode,
        statisticFrequency: StatisticFrequency,
        unitSystem: UnitSystem,
    ): Flow<ProgressItem>
}
