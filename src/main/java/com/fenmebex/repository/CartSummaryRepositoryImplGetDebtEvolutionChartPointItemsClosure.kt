/*
 * Builds chart points tracing the calorie balance across the current summaries. It starts from the
 * balance that FixedPointCalculator derives from the earlier summaries and the initial end
 * balance.
 */
package com.fenmebex.repository

import chart.ChartPointItem
import app.model.CartSummary

class CartSummaryRepositoryImplGetDebtEvolutionChartPointItemsClosure constructor() :
    suspend (Double, List<CartSummary>, List<CartSummary>) -> List<ChartPointItem> {
    override suspend operator fun invoke(
        initialEndBalance: Double,
        previousCartSummaries: List<CartSummary>,
        currentCartSummaries: List<CartSummary>,
    ): List<ChartPointItem> {
        var endBalanceDate = CartSummaryRepositoryImpl.FixedPointCalculator.endBalanceFirstCartDate(
            beforePeriodCartSummaries = previousCartSummaries,
            beforePeriodFixedPoint = initialEndBalance,
        )

        val list: ArrayList<ChartPointItem> = ArrayList(currentCartSummaries.size)
        for (summary in currentCartSummaries) {
            list.add(ChartPointItem(summary.date, endBalanceDate))
            // Each point shows the balance before its own day, and the day's budget minus
            // consumption is subtracted afterwards. So with budget 2000 and consumption 2300, a
            // balance of 100 becomes 400 for the next point.
            endBalanceDate -= (summary.caloriesBudget - summary.caloriesConsumed).toDouble()
        }
        return list
    }
}
