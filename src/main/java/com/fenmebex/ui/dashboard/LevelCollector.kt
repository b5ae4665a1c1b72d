package com.fenmebex.ui.dashboard

import support.isAttached
import kotlinx.coroutines.flow.FlowCollector

class LevelCollector<T>(private val fragment: DashboardFragment) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val level=(value as Number).toInt()
    if (fragment.isAttached) fragment.binding.heart.setLevel(level)
  }

}
