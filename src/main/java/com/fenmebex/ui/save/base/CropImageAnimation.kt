/*
 * Animates a crop view's rotation and scale between two states as a progress fraction drives it.
 * Ticks interpolate and redraw, and finishing snaps to the final values and refits the image.
 */
package com.fenmebex.ui.save.base

import app.picture.FractionAnimationCallback

class CropImageAnimation(
    private val view: CropImageView,
    private val initialAngle: Float,
    private val angleDiff: Float,
    private val initialScale: Float,
    private val scaleDiff: Float,
    private val finalAngle: Float,
    private val finalScale: Float
) : FractionAnimationCallback {

    override fun onStarted() {
        view.isAnimating = true
    }

    override fun onFinished() {
        // The modulo keeps the stored angle within one turn while keeping its sign, so 450 becomes
        // 90 and -90 stays -90.
        val finalAngle = finalAngle % 360
        view.angle = finalAngle
        view.scale = finalScale
        view.fitImage(view.viewWidth, view.viewHeight)
        view.isAnimating = false
    }

    override fun onProgress(fraction: Float) {
        // Both values interpolate linearly: an initial angle of 0 with a difference of 90 gives 45
        // at fraction 0.5.
        view.angle = initialAngle + angleDiff * fraction
        view.scale = initialScale + scaleDiff * fraction
        view.updateMatrix()
        view.invalidate()
    }

}
