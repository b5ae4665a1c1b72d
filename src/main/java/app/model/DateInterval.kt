/*
 * Holds a span of two dates; data class equality compares both start and end.
 */
package app.model

import java.time.LocalDate

data class DateInterval(
    val start: LocalDate,
    val end: LocalDate,
)
