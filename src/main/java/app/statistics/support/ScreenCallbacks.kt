package vd

/** A bottom-navigation screen told when its tab is reselected and when it is shown. */
interface ScreenCallbacks {
    fun onTabReselected()
    fun onScreenShown()
}
