/*
 * Returns, on every call, the fragment it was built with; a Fragment is itself a
 * ViewModelStoreOwner.
 */
package com.fenmebex.ui.save.food

import androidx.fragment.app.Fragment

class SaveCustomFoodFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
