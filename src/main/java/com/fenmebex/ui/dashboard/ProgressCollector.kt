/*
 * Writes each emitted number, widened to Double, into the gauge view's progress while the fragment
 * is attached.
 */
package com.fenmebex.ui.dashboard

import app.support.isAttached
import kotlinx.coroutines.flow.FlowCollector

class ProgressCollector<T>(private val fragment: DashboardFragment) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Any Number type is accepted, so an Int of 40 arrives as 40.0.
    val progress = (value as Number).toDouble()
    if (fragment.isAttached) fragment.fragmentDashboardBinding.dashboardGaugeView.progress = progress
  }
}
