package com.fenmebex.ui.settings.parameters

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view model store owner. */
class ParametersFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {

    /**
     * Returns the same fragment every time, so view models are scoped to this fragment.
     */
    override fun invoke(): Fragment = fragment
}
