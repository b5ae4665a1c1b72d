/*
 * Builds a search bar whose text field and clear button are wired at construction, then lets the
 * owner attach text-change, keyboard-hide and first-focus callbacks. Clearing sets the field's
 * text to null, which every watcher added to the field observes as an edit.
 */
package com.fenmebex.ui.search.food

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.fenmebex.databinding.ViewSearchBarBinding
import com.fenmebex.helpers.binding.ViewGroupViewBindingProperty
import listeners.EditorActionAdapter
import listeners.SearchBarTextWatcher

class SearchBarView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0) {
    private val viewSearchBarBinding: ViewSearchBarBinding by ViewGroupViewBindingProperty(ViewSearchBarBinding::inflate)

    /**
     * Makes requestInitialFocus schedule its callback at most once per instance.
     */
    private var focusRequested: Boolean = false

    init {
        viewSearchBarBinding.searchBarEditText.addTextChangedListener(SearchBarTextWatcher(this))
        viewSearchBarBinding.searchBarClearButton.setOnClickListener {
            viewSearchBarBinding.searchBarEditText.text = null
        }
    }

    fun setOnSearchTextChangeListener(onSearchTextChange: (String) -> Unit) {
        // Adds rather than replaces a watcher, so two calls make both callbacks fire on each edit.
        viewSearchBarBinding.searchBarEditText.addTextChangedListener(TextChangeWatcher(onSearchTextChange))
    }

    fun requestInitialFocus(onFocus: (EditText) -> Unit) {
        if (!focusRequested) {
            val editText = viewSearchBarBinding.searchBarEditText
            // The callback runs on the UI thread after 100 ms. The flag is set at once, so a
            // repeat call during that delay does nothing.
            postDelayed({ onFocus(editText) }, 100)
            focusRequested = true
        }
    }

    fun setOnHideKeyboard(hideKeyboard: () -> Unit) {
        // Replaces any earlier editor-action listener on the field.
        viewSearchBarBinding.searchBarEditText.setOnEditorActionListener(EditorActionAdapter(hideKeyboard))
    }

    class TextChangeWatcher(private val onTextChange: (String) -> Unit) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence is passed on as "", so callers never receive null.
            onTextChange((sequence?.toString()) ?: "")
        }
    }
}
