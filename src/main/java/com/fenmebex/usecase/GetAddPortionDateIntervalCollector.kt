/*
 * Turns each optional date from an upstream flow into a DateInterval that always ends seven days
 * after today, then passes it to the wrapped collector, one interval per value.
 */
package com.fenmebex.usecase

import app.model.DateInterval
import app.notifications.Clock
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class GetAddPortionDateIntervalCollector(
    private val collector: FlowCollector<DateInterval>
) : FlowCollector<LocalDate?> {
    override suspend fun emit(value: LocalDate?) {
        // Today is read again for each value, so intervals follow the current date.
        val today = Clock.today()
        val minDate = today.minusDays(9)
        val sevenDaysLaterDate = today.plusDays(7)
        // Defaults to today and never starts earlier than nine days ago
        val startDate = when {
            value == null -> today
            // If today is the 20th, a value of the 5th becomes the 11th.
            value.isBefore(minDate) -> minDate
            else -> value
        }
        val interval = DateInterval(
            startDate,
            sevenDaysLaterDate
        )

        collector.emit(interval)
    }
}
