package app.picture

/**
 * A callback interface for a wrapper of a [ValueAnimator].
 */
interface FractionAnimationCallback {
    /**
     * Called after the animation has been started.
     */
    fun onStarted()

    /**
     * Called each time the value changes.
     */
    fun onProgress(value: Float)

    /**
     * Called after the animation is finished.
     */
    fun onFinished()
}
