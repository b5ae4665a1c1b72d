package animation

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/** Animates a progress bar from [fromProgress] to [toProgress]. */
class ProgressBarAnimation(val progressBar: ProgressBar) : Animation() {

    var fromProgress: Int = 0
    var toProgress: Int = 0
    val durationPerStep: Long = 10L

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        progressBar.progress = (fromProgress + (toProgress - fromProgress) * interpolatedTime).toInt()
    }
}
