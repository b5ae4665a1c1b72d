package com.fenmebex.repository.local

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
/**
 * Forwards the stored Twelve Commandments displayed count downstream.
 * Defaults to 0 if not set.
 */
class TwelveCommandmentsDisplayedCountCollector(
	val collector: FlowCollector<Int>
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Null maps to 0; a non-Int value, even a boxed Long, throws ClassCastException.
		collector.emit(value as Int? ?: 0)
	}

}
