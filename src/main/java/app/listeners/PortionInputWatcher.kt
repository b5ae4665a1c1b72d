package app.listeners

import android.text.Editable
import android.text.TextWatcher
import com.fenmebex.ui.add.base.PortionManualInputView

/**
 * A simple [TextWatcher] that notifies the [inputView] about changed text.
 *
 * @param inputView An instance of [PortionManualInputView].
 * @constructor Creates a new instance of [PortionInputWatcher] using [inputView].
 */
internal class PortionInputWatcher(private val inputView: PortionManualInputView) : TextWatcher {
    /**
     * The watcher is stateless, so one instance can serve several fields; only onTextChanged
     * reports anything.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Passes the whole current text (possibly null) on every change, not just the edited
        // range.
        inputView.onManualInputChanged(s)
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
