/*
 * Turns an upstream flow of cart summaries, which may be null, into a flow of their dates through
 * OldestCartSummaryDateCollector when it is collected.
 */
package com.fenmebex.repository

import app.model.CartSummary
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartSummaryRepositoryImplGetOldestCartSummaryDateInlinedMapClosure(
    private val upstream: Flow<CartSummary?>,
) : Flow<LocalDate?> {
    override suspend fun collect(collector: FlowCollector<LocalDate?>) {
        upstream.collect(OldestCartSummaryDateCollector(collector))
    }
}
