package app.util

import android.view.View
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBindings

/** What the inlined view-binding code calls: finds a child view by id (as the generated bindings do). */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(@IdRes id: Int, rootView: View): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
