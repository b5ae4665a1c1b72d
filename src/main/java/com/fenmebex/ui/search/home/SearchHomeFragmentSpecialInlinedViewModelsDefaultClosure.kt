/*
 * Returns the captured fragment, which Closure2 then exposes as its ViewModelStoreOwner.
 */
package com.fenmebex.ui.search.home

import androidx.fragment.app.Fragment

class SearchHomeFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
