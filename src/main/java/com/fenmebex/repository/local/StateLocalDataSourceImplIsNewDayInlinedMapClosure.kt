package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
/**
 * Reactive flag indicating if it is a new day.
 * Defaults to false if not set.
 */
class StateLocalDataSourceImplIsNewDayInlinedMapClosure(
	val upstream: Flow<Any?>
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		// Each collect subscribes to upstream again; a missing value arrives downstream as false
		// rather than being skipped.
		upstream.collect(IsNewDayCollector(collector))
	}

}
