package listeners

import android.view.KeyEvent
import android.widget.TextView

/** Hides the keyboard when the editor action (search) is pressed. */
class EditorActionAdapter(private val hideKeyboard: () -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        hideKeyboard()
        return true
    }
}
