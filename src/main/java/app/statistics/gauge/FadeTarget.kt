package app.statistics.gauge

import android.view.View

/** The view a fade animation (GaugeAnimationListener kind 0) changes the alpha of. */
class FadeTarget(val view: View)
