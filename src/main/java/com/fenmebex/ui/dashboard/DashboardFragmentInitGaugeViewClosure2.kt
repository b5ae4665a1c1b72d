package com.fenmebex.ui.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class DashboardFragmentInitGaugeViewClosure2(private val fragment: DashboardFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Each resume starts a fresh collection of stats(), so the gauge is set again after every
    // pause.
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      // The stats are mapped to a progress value before reaching the gauge.
      fragment.viewModel.stats().collect(DashboardViewModelGetProgressInlinedMapClosure1x2(ProgressCollector(fragment)))
    }
  }
}
