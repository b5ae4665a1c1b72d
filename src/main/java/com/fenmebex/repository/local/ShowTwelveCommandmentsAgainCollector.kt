package com.fenmebex.repository.local

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
/**
 * Forwards the stored show-twelve-commandments-again flag downstream.
 * Defaults to true if not set.
 */
class ShowTwelveCommandmentsAgainCollector(
	val collector: FlowCollector<Boolean>
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Null maps to true, so an unset flag reads as true; a non-Boolean value throws
		// ClassCastException out of emit.
		collector.emit(value as Boolean? ?: true)
	}

}
