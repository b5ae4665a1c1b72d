/*
 * Formats X-axis values, which are epoch millis of UTC midnights, as short month-and-day labels
 * without the year.
 */
package com.fenmebex.ui.statistics.base

import android.content.Context
import android.text.format.DateUtils
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

class DateAxisFormatter(val context: Context) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        // Snapping to the nearest whole day absorbs the float's precision loss, so a value a few
        // minutes off midnight still maps to that midnight.
        val instant = Instant.ofEpochMilli(Math.round(value / DateUtils.DAY_IN_MILLIS) * DateUtils.DAY_IN_MILLIS)
        val date = LocalDateTime.ofInstant(instant, ZoneOffset.UTC).toLocalDate()
        // The same date at local midnight keeps the label on the right day once formatted in the
        // device zone.
        val atStartOfDay = date.atStartOfDay(ZoneId.systemDefault())
        return DateUtils.formatDateTime(
            context,
            atStartOfDay.toInstant().toEpochMilli(),
            DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
        )
    }
}
