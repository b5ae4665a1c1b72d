/*
 * Unpacks a (LocalDate, Number) pair and passes the date, with the number as a Long, to the note
 * view's debt progress.
 */
package com.fenmebex.ui.dashboard

import app.support.isAttached
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class DateRangeCollector<T>(private val fragment: DashboardFragment) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // toLong truncates toward zero, so a second part of 2.7 becomes 2.
    val (date, range)
            = (value as Pair<*, *>).run { (first as LocalDate) to (second as Number).toLong() }
    if (fragment.isAttached) fragment.fragmentDashboardBinding.dashboardNoteDailyView.setDebtProgress(date, range)
  }
}
