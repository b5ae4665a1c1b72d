package app.picture

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator

/**
 * A wrapper for forwarding values of a [ValueAnimator]'s value.
 *
 * @param interpolator A [DecelerateInterpolator] object.
 */
internal class FractionAnimator(
    interpolator: DecelerateInterpolator
) : Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    /**
     * An instance of a [FractionAnimationCallback].
     */
    internal var listener: FractionAnimationCallback? = null

    /**
     * An instance of a [ValueAnimator], which generates values from `0f` to `1f`.
     */
    internal val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        // Listeners are attached once here; callbacks go to whatever listener is set when each
        // event fires, and are dropped while it is null.
        addListener(this@FractionAnimator)
        addUpdateListener(this@FractionAnimator)
        this.interpolator = interpolator
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) {
        listener?.onFinished()
    }

    /**
     * cancel() also ends the animation, so a cancelled run reports onFinished here and again from
     * onAnimationEnd.
     */
    override fun onAnimationCancel(animation: Animator) {
        listener?.onFinished()
    }

    override fun onAnimationStart(animation: Animator) {
        listener?.onStarted()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The interpolated fraction, always between 0 and 1.
        listener?.onProgress(animation.animatedFraction)
    }
}
