package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
/**
 * Reactive value holding how many times the Twelve Commandments have been displayed.
 * Defaults to 0 if not set.
 */
class StateLocalDataSourceImplGetTwelveCommandmentsDisplayedCountInlinedMapClosure(
	val upstream: Flow<Any?>
) : Flow<Int> {
	override suspend fun collect(collector: FlowCollector<Int>) {
		// Each collect subscribes to upstream again and emits one Int per upstream value, in
		// order, repeats included.
		upstream.collect(TwelveCommandmentsDisplayedCountCollector(collector))
	}

}
