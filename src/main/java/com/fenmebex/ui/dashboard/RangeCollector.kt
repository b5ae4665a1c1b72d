/*
 * Reads each emitted pair as two numbers and passes them in order, as Longs, to the note view's
 * calorie counts.
 */
package com.fenmebex.ui.dashboard

import app.support.isAttached
import kotlinx.coroutines.flow.FlowCollector

class RangeCollector<T>(private val fragment: DashboardFragment) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Both parts must be Numbers or the cast throws ClassCastException, and a pair (1200, 1850.6)
    // yields 1200 and 1850.
    val range = (value as Pair<*, *>).run { (first as Number).toLong() to (second as Number).toLong() }
    if (fragment.isAttached) fragment.fragmentDashboardBinding.dashboardNoteDailyView.setCalorieCounts(range.first, range.second)
  }

}
