/*
 * Forwards the date of each emitted summary downstream, or null when the summary itself is null.
 */
package com.fenmebex.repository

import app.model.CartSummary
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class OldestCartSummaryDateCollector(
    private val downstream: FlowCollector<LocalDate?>,
) : FlowCollector<CartSummary?> {
    override suspend fun emit(value: CartSummary?) {
        downstream.emit(value?.date)
    }
}
