/*
 * Prepends today's cart summary to a list of past summaries.
 */
package com.fenmebex.repository

import app.model.CartSummary

private fun List<CartSummary>.combineTodayAndPastCartSummaries(
    today: CartSummary,
): List<CartSummary> {
    return listOf(today) + this
}
