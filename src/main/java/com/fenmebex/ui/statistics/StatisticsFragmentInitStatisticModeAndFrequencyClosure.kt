/*
 * Restarts the nested closure each time the fragment reaches RESUMED and cancels it when the
 * fragment drops below RESUMED; the call suspends until the lifecycle is destroyed.
 */
package com.fenmebex.ui.statistics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class StatisticsFragmentInitStatisticModeAndFrequencyClosure(
    private val fragment: StatisticsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = fragment.repeatOnLifecycle(
        Lifecycle.State.RESUMED,
        StatisticsFragmentInitStatisticModeAndFrequencyClosure1x1(fragment)
    )
}
