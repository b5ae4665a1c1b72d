package chart

import java.time.LocalDate

/** One point of a statistics line chart: a day and its value (kcal or weight). */
data class ChartPointItem(val date: LocalDate, val value: Double)
