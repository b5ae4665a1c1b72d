/*
 * Adapts a date interval into a local data source query for the cart summaries between its start
 * and end, and returns the data source's flow unchanged.
 */
package com.fenmebex.repository

import app.model.CartSummary
import app.model.DateInterval
import kotlinx.coroutines.flow.Flow

internal class CartSummaryRepositoryImplGetPastCartSummariesClosure(
    private val repository: CartSummaryRepositoryImpl,
) : suspend (DateInterval) -> Flow<List<CartSummary>> {
    override suspend fun invoke(range: DateInterval): Flow<List<CartSummary>> =
        repository.cartSummaryLocalDataSource.getCartSummaries(range.start, range.end)
}
