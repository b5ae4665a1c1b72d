/*
 * Configures a line chart once at construction, then plots daily values. setChartPointItems turns
 * each ChartPointItem into an entry whose X is its UTC start of day in epoch millis, and
 * DateAxisFormatter turns those X values back into date labels. Taps go the other way through
 * ChartValueSelectedListener, which rebuilds a ChartPointItem from the tapped entry. Only the left
 * axis is shown, because the right one is disabled.
 */
package com.fenmebex.ui.statistics.base

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.fenmebex.R
import chart.ChartPointItem
import java.time.ZoneOffset

class LineChartView : LineChart {

    /**
     * This two-argument constructor, used when inflating from layout XML, delegates with default
     * style 0.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        description = null
        setHardwareAccelerationEnabled(true)
        setAxisConfiguration(context)
    }

    private fun setAxisConfiguration(context: Context) {
        val labelTextColor = ContextCompat.getColor(context, R.color.gray_700)
        axisLeft.apply {
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setDrawGridLines(true)
            textColor = labelTextColor
            textSize = 12f
        }
        axisRight.apply {
            isEnabled = false
        }
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            textSize = 12f
            textColor = labelTextColor
            // X values are epoch millis, so one label step is one day
            granularity = DateUtils.DAY_IN_MILLIS.toFloat()
            labelRotationAngle = -45f
            setAvoidFirstLastClipping(false)
            valueFormatter = DateAxisFormatter(context)
        }
    }

    /**
     * Replaces any earlier data with a single styled data set and redraws. An empty list gives a
     * data set with no entries.
     */
    fun setChartPointItems(chartPointItems: List<ChartPointItem>) {

        val context = context

        val entries = chartPointItems.map { data ->
            // X is the start of the day in UTC, as epoch millis
            val x = data.date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli().toFloat()
            val y = data.value.toFloat()
            Entry(x, y)
        }

        // The set is bound to the left axis, the only enabled one, and point values are not drawn
        // as text.
        val dataSet = LineDataSet(entries, "").apply {
            this.color = ContextCompat.getColor(context, R.color.red_300)
            lineWidth = 4f
            setCircleColor(ContextCompat.getColor(context, R.color.red_400))
            circleHoleColor = ContextCompat.getColor(context, R.color.red_400)
            circleRadius = 6f
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(context, R.drawable.statistics_chart_fill_gradient)
            setDrawValues(false)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        }

        data = LineData(dataSet)
        // invalidate makes the new data visible without waiting for another redraw.
        invalidate()
    }

    /**
     * Wraps the callback so it receives ChartPointItems instead of raw entries and highlights.
     * Calling this again replaces the earlier selection listener.
     */
    fun setOnChartPointItemSelectedListener(onChartPointItemSelectedListener: (ChartPointItem) -> Unit) {
        setOnChartValueSelectedListener(ChartValueSelectedListener(onChartPointItemSelectedListener))
    }
}
