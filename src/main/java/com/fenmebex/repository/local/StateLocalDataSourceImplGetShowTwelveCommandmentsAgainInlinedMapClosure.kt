package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
/**
 * Reactive flag indicating if the Twelve Commandments should be shown again.
 * Defaults to true if not set.
 */
class StateLocalDataSourceImplGetShowTwelveCommandmentsAgainInlinedMapClosure(
	val upstream: Flow<Any?>
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		// Each collect subscribes to upstream again; every upstream value, repeats included,
		// yields exactly one Boolean.
		upstream.collect(ShowTwelveCommandmentsAgainCollector(collector))
	}

}
