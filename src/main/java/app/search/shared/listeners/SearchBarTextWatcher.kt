package listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.fenmebex.R

/** Shows the search bar's clear button only while there is text. */
class SearchBarTextWatcher(private val searchBar: View) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        searchBar.findViewById<View>(R.id.search_bar_clear_button)?.visibility =
            if (editable.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
