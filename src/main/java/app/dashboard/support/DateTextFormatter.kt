package dateformat

import android.content.Context
import android.text.format.DateUtils
import java.time.LocalDate
import java.time.ZoneId

/** Short weekday text of a date (the dashboard's 7-day strip). */
object DateTextFormatter {
    fun format(context: Context, date: LocalDate): String = DateUtils.formatDateTime(
        context,
        date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
        DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_WEEKDAY
    )
}
