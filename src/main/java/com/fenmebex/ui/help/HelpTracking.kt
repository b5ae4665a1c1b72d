package com.fenmebex.ui.help

import app.lifecycle.AppEventListener
import app.lifecycle.TrackingManager

/** The help screen's view, tracked under its own name (TrackingManager's screen view, not in AppEventListener). */
internal fun AppEventListener.trackScreenView(screenName: String) {
    (this as? TrackingManager)?.trackScreenView(screenName)
}
