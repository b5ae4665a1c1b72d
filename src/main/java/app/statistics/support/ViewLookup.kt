package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** What the inlined binding code of the statistics screen calls: a child view by id. */
object ViewLookup {
    fun <T : View> findChildViewById(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)
}
