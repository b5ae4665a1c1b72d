package com.fenmebex.ui.search.category

import androidx.fragment.app.Fragment

/**
 * Owner producer for the fragment's view models: the fragment itself.
 */
class SearchCategoryFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    /**
     * Fragment implements ViewModelStoreOwner, so this result serves directly as the owner.
     */
    override fun invoke() = fragment
}
