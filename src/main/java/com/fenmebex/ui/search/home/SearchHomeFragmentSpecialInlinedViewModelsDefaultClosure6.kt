/*
 * Returns the captured fragment, which Closure7 then exposes as its ViewModelStoreOwner.
 */
package com.fenmebex.ui.search.home

import androidx.fragment.app.Fragment

class SearchHomeFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
