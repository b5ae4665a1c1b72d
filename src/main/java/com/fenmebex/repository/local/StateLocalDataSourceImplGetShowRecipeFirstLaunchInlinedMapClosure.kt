package com.fenmebex.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
/**
 * Reactive flag indicating if the recipe should be shown on first launch.
 * Defaults to true if not set.
 */
class StateLocalDataSourceImplGetShowRecipeFirstLaunchInlinedMapClosure(
	val upstream: Flow<Any?>
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		// Each collect subscribes to upstream again and emits one Boolean per upstream value,
		// repeats included.
		upstream.collect(ShowRecipeFirstLaunchCollector(collector))
	}

}
