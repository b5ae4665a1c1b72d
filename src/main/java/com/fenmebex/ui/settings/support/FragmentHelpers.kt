package fragmenthelpers

import app.support.navigateUpSafely
import app.ui.base.BaseFragment

/** Leaves the screen (after the counter reset). */
fun closeScreen(fragment: BaseFragment) = fragment.navigateUpSafely()
