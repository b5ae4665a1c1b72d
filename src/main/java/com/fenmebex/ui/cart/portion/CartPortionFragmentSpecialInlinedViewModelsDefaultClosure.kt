/*
 * Supplies the given fragment unchanged; Closure2 calls it to obtain the ViewModelStoreOwner.
 */
package com.fenmebex.ui.cart.portion

import androidx.fragment.app.Fragment

class CartPortionFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
