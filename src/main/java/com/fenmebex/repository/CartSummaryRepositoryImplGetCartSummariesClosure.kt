/*
 * Given a date interval, returns the repository's local data source flow of cart summaries from
 * its start through its end, with the end date included.
 */
package com.fenmebex.repository

import app.model.CartSummary
import app.model.DateInterval
import kotlinx.coroutines.flow.Flow

class CartSummaryRepositoryImplGetCartSummariesClosure constructor(
    private val repository: CartSummaryRepositoryImpl,
) : suspend (DateInterval) -> Flow<List<CartSummary>> {
    override suspend operator fun invoke(range: DateInterval) =
        repository.cartSummaryLocalDataSource.getCartSummaries(
            from = range.start,
            toInclusive = range.end,
        )
}
