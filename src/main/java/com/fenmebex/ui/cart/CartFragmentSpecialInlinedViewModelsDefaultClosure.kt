/*
 * Supplier that always returns the fragment it was built with.
 */
package com.fenmebex.ui.cart

import androidx.fragment.app.Fragment

class CartFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): () -> Fragment {
  override fun invoke(): Fragment = fragment
}
