/*
 * Sends each date from the view model's today-date flow to DateCollector, but only while the
 * fragment is resumed.
 */
package com.fenmebex.ui.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class DashboardFragmentInitNoteDailyViewClosure(private val fragment: DashboardFragment) : suspend (CoroutineScope) -> Unit {
  /**
   * repeatOnLifecycle suspends until the fragment is destroyed, so the calling coroutine stays
   * busy that long.
   */
  override suspend fun invoke(scope: CoroutineScope) =
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) { fragment.viewModel.todayDate().collect(DateCollector(fragment)) }
}
