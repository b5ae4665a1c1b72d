/*
 * Maps a chart tap back to a ChartPointItem: the entry's X is read as epoch millis and turned into
 * a UTC date, Y becomes the value, and the wrapped callback receives it.
 */
package com.fenmebex.ui.statistics.base

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import chart.ChartPointItem

class ChartValueSelectedListener(private val listener: (ChartPointItem) -> Unit) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry, h: Highlight) {
        val instant = Instant.ofEpochMilli(e.x.toLong())
        // UTC matches how LineChartView builds X, so the tapped date comes back unchanged.
        val date = LocalDateTime.ofInstant(instant, ZoneOffset.UTC).toLocalDate()
        listener.invoke(ChartPointItem(date, e.y.toDouble()))
    }

    override fun onNothingSelected() {
        // no-op
    }
}
