/*
 * Draws a three-quarter circle gauge: a full grey-track arc, with a progress arc drawn over it
 * whose length grows with a value from 0 to 100. XML attributes supply the colours, the stroke
 * width and the starting progress. setGaugeProgress stores a capped value and animates sweepAngle,
 * redrawing the view on each frame. sweepAngle holds the arc's end angle, which is 135 plus 2.7
 * for each percent, so onDraw subtracts the 135° start angle to get the sweep.
 */
package com.fenmebex.ui.statistics

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.fenmebex.R
import kotlin.math.min
import androidx.core.content.ContextCompat as ContextResources

class StatisticProgressGauge(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var trackColor: Int = 0
    private var progressColor: Int = 0
    private var strokeWidth: Float = 0f
    /**
     * At 0 percent this is 135, and at 100 percent it is 405. At 50 percent it is 270, which gives
     * a 135° progress arc.
     */
    internal var sweepAngle: Float = 135f
    private var gaugeProgress: Double = DEFAULT_VALUE.toDouble()
    private var animator: ValueAnimator? = null
    private val trackPaint: Paint
    private val progressPaint: Paint
    private val arcBounds: RectF

    init {
        if (attrs != null) {
            val array =
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.StatisticProgressGauge,
                    0,
                    0
                )

            // Styleable indices: 0 track color, 1 progress, 2 progress color, 3 stroke width
            trackColor =
                array.getColor(
                    0,
                    ContextResources.getColor(context, R.color.white)
                )

            progressColor =
                array.getColor(
                    2,
                    ContextResources.getColor(context, R.color.black)
                )

            strokeWidth =
                array.getDimension(
                    3,
                    20f
                )

            // Index 1 is the progress attribute. Without attributes, progress stays at
            // DEFAULT_VALUE.
            gaugeProgress = array.getFloat(1, 0f).toDouble()

            array.recycle()
        }

        // Only the upper bound is capped, so a negative value is kept as it is.
        gaugeProgress = min(gaugeProgress, 100.0)
        sweepAngle = (gaugeProgress.toFloat() * 2.7 + 135f).toFloat()

        trackPaint = Paint().apply {
            color = trackColor
            strokeWidth = this@StatisticProgressGauge.strokeWidth
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }

        progressPaint = Paint().apply {
            color = progressColor
            strokeWidth = this@StatisticProgressGauge.strokeWidth
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
        arcBounds = RectF()
    }

    private fun setProgressAnimated(value: Double) {
        // Cancelling the previous animator stops two update listeners from writing sweepAngle at
        // the same time.
        animator?.cancel()
        // Each animation restarts from 0, not from the current arc, so the gauge refills from
        // empty on every update.
        animator = ValueAnimator.ofFloat(0f, value.toFloat()).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 500L
            addUpdateListener {
                sweepAngle = 135f + 2.7f * (it.animatedValue as Float)
                invalidate()
            }
        }
        animator?.start()
    }

    fun getGaugeProgress(): Double = gaugeProgress

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The arc is fitted into a centred square. For example, a 300×200 view with a 20 px stroke
        // gives size 200 and diameter 160. The horizontal inset is 130−80+20=70 and the vertical
        // inset is 20, so the bounds run from (70,20) to (230,180).
        val size = min(width, height).toFloat()
        val diameter = size - 2 * strokeWidth
        val horizontalInset = (width - 2 * strokeWidth) / 2 - diameter / 2 + strokeWidth
        val verticalInset = (height - 2 * strokeWidth) / 2 - diameter / 2 + strokeWidth

        val left = horizontalInset
        val top = verticalInset
        val right = horizontalInset + diameter
        val bottom = verticalInset + diameter

        arcBounds.set(left, top, right, bottom)

        // 135° start angle, 270° sweep angle (3/4 of a circle)
        canvas.drawArc(arcBounds, 135f, 270f, false, trackPaint)
        canvas.drawArc(
            arcBounds,
            135f,
            if (gaugeProgress == 0.0) 0f else sweepAngle - 135f,
            false,
            progressPaint
        )
    }

    fun setGaugeProgress(value: Double) {
        // The capped value is what getGaugeProgress returns and what onDraw tests for zero.
        gaugeProgress = min(value, 100.0)
        setProgressAnimated(value)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
