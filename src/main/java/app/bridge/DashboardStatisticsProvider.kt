/*
 * Contract exposing dashboard statistic items as a flow of lists.
 */
package app.bridge

import dashboard.DashboardStatisticItem
import kotlinx.coroutines.flow.Flow

/**
 * Provides dashboard statistic items.
 */
interface DashboardStatisticsProvider {
    val dashboardStatisticItems: Flow<List<DashboardStatisticItem>>
}
