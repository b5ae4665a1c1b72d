package com.fenmebex.repository

import app.model.CartSummary
import app.model.DateInterval
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate
import java.util.TreeMap

class DashboardCartSummariesCollector(
    private val downstream: FlowCollector<List<CartSummary>>,
    private val interval: DateInterval,
) : FlowCollector<List<CartSummary>> {

    override suspend fun emit(value: List<CartSummary>) {
        // Stock summaries in map for easy access
        val summariesMap: MutableMap<LocalDate, CartSummary> =
            value.associateBy { it.date }.toMutableMap()

        // Populates with missed dates and 0 as content
        var dateIterator = interval.start
        // The end is inclusive, so the loop stops one day after it. A start after the end adds no
        // days.
        val dateEndExclusive = interval.end.plusDays(1)
        val cartDays = ArrayList<LocalDate>()
        while (dateIterator.isBefore(dateEndExclusive)) {
            cartDays += dateIterator
            dateIterator = dateIterator.plusDays(1)
        }

        // putIfAbsent keeps real summaries. Summaries dated outside the interval stay in the map
        // and are emitted too.
        cartDays.forEach { date ->
            summariesMap.putIfAbsent(date, CartSummary(date = date, caloriesConsumed = 0, caloriesBudget = 0))
        }

        // Put on a sorted by key tree (date) and transform back to list
        downstream.emit(TreeMap(summariesMap).values.toList())
    }
}
