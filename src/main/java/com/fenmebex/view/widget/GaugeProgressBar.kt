/*
 * Progress bar that animates to a percentage. Input is clamped to 0..100 and then to the bar's
 * max, and the animation runs from the current progress. Its duration scales with the distance
 * travelled.
 */
package com.fenmebex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import animation.ProgressBarAnimation
import extensions.toPercent
import kotlin.math.abs

/**
 * Gauge progress bar with animation
 */
class GaugeProgressBar(
  context: Context,
  attrs: AttributeSet?
) : ProgressBar(context, attrs, 0) {

  private val progressBarAnimation = ProgressBarAnimation(this)

  fun setGaugeProgress(progressInPercent: Double) {
    // Out-of-range input is clamped to a bound; only in-range values go through toPercent.
    val progressInPercentSafe = when {
      progressInPercent < 0 -> 0
      progressInPercent > 100 -> 100
      else -> progressInPercent.toPercent()
    }

    val newProgress = when {
      progressInPercentSafe < 0 -> 0
      // Example: with max 50, an input of 80 is capped at 50.
      progressInPercentSafe > progressBarAnimation.progressBar.max -> progressBarAnimation.progressBar.max
      else -> progressInPercentSafe
    }

    progressBarAnimation.apply {
      toProgress = newProgress
      fromProgress = progressBar.progress
      // Example: moving from 20 to 70 lasts 50 times durationPerStep.
      duration = (abs(toProgress - fromProgress) * durationPerStep).toLong()
      progressBar.startAnimation(progressBarAnimation)
    }

    // Reset the progress explicitly when the target is 0.
    if (progressInPercentSafe == 0) {
      // Setting 1 first makes the following assignment of 0 a real change, even when progress was
      // already 0.
      progress = 1
      progress = 0
    }

    progressDrawable.level = progressInPercent.toPercent()
  }
}
