/*
 * Returns the fragment it was built with, each time it is invoked.
 */
package com.fenmebex.ui.add.base

import androidx.fragment.app.Fragment

class BasePortionFragmentSpecialInlinedViewModelsDefaultClosure(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
