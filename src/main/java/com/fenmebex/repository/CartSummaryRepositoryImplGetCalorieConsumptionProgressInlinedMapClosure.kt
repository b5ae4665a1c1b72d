/*
 * Maps each cart-summary list from the upstream flow to one Double. Collecting this flow wraps the
 * caller's collector in the 1x2 collector below, which averages caloriesConsumed over that list.
 */
package com.fenmebex.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model.CartSummary

class CartSummaryRepositoryImplGetCalorieConsumptionProgressInlinedMapClosure(
    private val upstream: Flow<List<CartSummary>>,
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        // Each collection subscribes to upstream again, and nothing is kept between collections.
        upstream.collect(CartSummaryRepositoryImplGetCalorieConsumptionProgressInlinedMapClosure1x2(collector))
    }
}

// Emits the average of the calories consumed per day (0 when there is no day)
class CartSummaryRepositoryImplGetCalorieConsumptionProgressInlinedMapClosure1x2(
    private val downstream: FlowCollector<Double>,
) : FlowCollector<List<CartSummary>> {
    override suspend fun emit(value: List<CartSummary>) {
        // Converting the sum to Double before dividing keeps the fraction, so 1500 and 2001 give
        // 3501 / 2 = 1750.5.
        downstream.emit(if (value.isEmpty()) 0.0 else value.sumOf { it.caloriesConsumed }.toDouble() / value.size)
    }
}
