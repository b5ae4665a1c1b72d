package com.fenmebex.repository.local

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
/**
 * Forwards the stored new-day flag downstream.
 * Defaults to false if not set.
 */
class IsNewDayCollector(
	val collector: FlowCollector<Boolean>
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Null maps to false; any other non-Boolean value throws ClassCastException and stops the
		// collection.
		collector.emit(value as Boolean? ?: false)
	}

}
