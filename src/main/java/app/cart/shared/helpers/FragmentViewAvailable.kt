package helpers

import androidx.fragment.app.Fragment

/** Whether the fragment's view exists. */
fun Fragment.isViewAvailable() = view != null
