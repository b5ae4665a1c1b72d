package com.fenmebex.ui.search.food

import androidx.fragment.app.Fragment

// Owner producer: the fragment itself owns the view model
class SearchFoodFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Returning the fragment itself ties the view model to this fragment's store.
     */
    override fun invoke(): Fragment = fragment
}
