package com.fenmebex.ui.dashboard

import support.isAttached
import kotlinx.coroutines.flow.FlowCollector

class ProgressCollector<T>(private val fragment: DashboardFragment) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val progress = (value as Number).toDouble()
    if (fragment.isAttached) fragment.binding.gauge.setProgress(progress)
  }
}
