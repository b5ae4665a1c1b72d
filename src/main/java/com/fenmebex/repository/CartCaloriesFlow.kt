/*
 * Sums the calories of each cart portion list from upstream into one Long. collect wraps the
 * downstream collector in Collector, which folds each list and emits one total per list.
 */
package com.fenmebex.repository

import app.model.CartPortion
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class CartCaloriesFlow(
    val upstream: Flow<List<CartPortion>>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        val fc = Collector(collector)
        upstream.collect(fc)
    }

    class Collector(
        val downstream: FlowCollector<Long>
    ) : FlowCollector<List<CartPortion>> {
        override suspend fun emit(value: List<CartPortion>) {
            // The fold starts at 0L, so an empty list emits 0.
            val total = value.fold(0L) { total, cartPortion ->
                val calories = cartPortion.calories
                // HALF_EVEN rounding turns 2.5 into 2 and 3.5 into 4. NaN or infinite calories
                // make valueOf throw, so that portion is logged and counted as 0.
                val roundedIntCalories = try {
                    BigDecimal.valueOf(calories)
                        .setScale(0, RoundingMode.HALF_EVEN)
                        .toInt()
                } catch (e: NumberFormatException) {
                    Logger.logError(e, "Unable to round double %f to integer", calories)
                    0
                }
                total + roundedIntCalories
            }
            downstream.emit(total)
        }
    }
}
