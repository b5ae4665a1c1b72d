/*
 * Puts each emitted LocalDate into the daily note view, and skips the update when the fragment is
 * not attached.
 */
package com.fenmebex.ui.dashboard

import app.support.isAttached
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class DateCollector<T>(private val fragment: DashboardFragment) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // The cast runs before the attach check, so a value of the wrong type fails even when the
    // fragment is detached.
    val date=(value as LocalDate)
    if (fragment.isAttached) fragment.fragmentDashboardBinding.dashboardNoteDailyView.setDate(date)
  }
}
