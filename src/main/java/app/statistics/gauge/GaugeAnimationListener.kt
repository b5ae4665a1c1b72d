/*
 * Animator update listener whose kind selects the target: 0 fades a FadeTarget's view by the
 * animated alpha, and any other value drives a StatisticProgressGauge sweep. The target must match
 * the kind, or the cast throws ClassCastException.
 */
package app.statistics.gauge

import android.animation.ValueAnimator
import com.fenmebex.ui.statistics.StatisticProgressGauge

class GaugeAnimationListener(private val target: Any, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val view = (target as FadeTarget).view
                val value = animation.animatedValue as Float
                view.alpha = value
            }

            else -> {
                val gauge = target as StatisticProgressGauge
                val value = animation.animatedValue as Float
                // The sweep angle is value times 2.7 plus 135, so 0 gives 135 and 100 gives 405.
                // The invalidate call then redraws the gauge with the new angle.
                gauge.sweepAngle = (value * 2.7 + 135.0f).toFloat()
                gauge.invalidate()
            }
        }
    }
}
