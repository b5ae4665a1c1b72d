/*
 * Builds today's cart summary from a range's two bounds.
 */
package com.fenmebex.repository

import app.model.CartSummary
import app.notifications.Clock

private fun todayCartSummary(rangeStart: Long, rangeEnd: Long): CartSummary {
    // Start becomes calories consumed; end becomes the budget.
    return CartSummary(
        date = Clock.today(),
        caloriesConsumed = rangeStart,
        caloriesBudget = rangeEnd,
    )
}
