/*
 * Implements DashboardStatisticsProvider by returning CartSummaryRepository's flow of dashboard
 * statistic items.
 */
package app.bridge

import dashboard.DashboardStatisticItem
import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.data.repository.CartSummaryRepository

/**
 * Provides dashboard statistic items.
 */
internal class DashboardStatisticsAdapter(
    private val statisticsRepository: CartSummaryRepository
) : DashboardStatisticsProvider {

    /**
     * A custom getter, so the log line and the repository call run on every property read, not
     * once.
     */
    override val dashboardStatisticItems: Flow<List<DashboardStatisticItem>>
        get() {
            Logger.e("Get dashboard statistic items")
            return statisticsRepository.getDashboardStatisticItems()
        }
}
