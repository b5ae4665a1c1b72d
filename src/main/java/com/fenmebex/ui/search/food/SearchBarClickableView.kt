/*
 * Turns an inflated search-bar layout into a tap target: taps on its field run a caller-supplied
 * handler instead of starting typing.
 */
package com.fenmebex.ui.search.food

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.fenmebex.databinding.ViewSearchBarClickableBinding
import com.fenmebex.helpers.binding.ViewGroupViewBindingProperty

class SearchBarClickableView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0) {
    private val viewSearchBarClickableBinding: ViewSearchBarClickableBinding by ViewGroupViewBindingProperty(ViewSearchBarClickableBinding::inflate)

    init {
        // Touching the binding inflates the layout right away
        viewSearchBarClickableBinding.searchBarEditText
    }

    /**
     * A view holds only one click listener, so each call replaces the previous handler, and the
     * handler is given no view argument.
     */
    fun setOnSearchClickListener(onClickListener: () -> Unit) {
        viewSearchBarClickableBinding.searchBarEditText.setOnClickListener { onClickListener() }
    }
}
