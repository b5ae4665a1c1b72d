/*
 * Sets the heart view's level from each emitted number when the fragment is attached.
 */
package com.fenmebex.ui.dashboard

import app.support.isAttached
import kotlinx.coroutines.flow.FlowCollector

class LevelCollector<T>(private val fragment: DashboardFragment) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // toInt truncates, so 3.9 gives 3, and a Long outside the Int range wraps around.
    val level=(value as Number).toInt()
    if (fragment.isAttached) fragment.fragmentDashboardBinding.dashboardHeartView.setLevel(level)
  }

}
