package dashboard

import java.time.LocalDate

/** One day of the dashboard's 7-day strip: its date and the % of the budget consumed. */
data class DashboardStatisticItem(val date: LocalDate, val value: Double) {
    val progress: Double get() = value
}
