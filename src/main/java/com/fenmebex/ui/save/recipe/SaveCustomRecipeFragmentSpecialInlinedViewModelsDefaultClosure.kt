/*
 * Returns the same fragment it was built with on every call.
 */
package com.fenmebex.ui.save.recipe

import androidx.fragment.app.Fragment

class SaveCustomRecipeFragmentSpecialInlinedViewModelsDefaultClosure(
    val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
