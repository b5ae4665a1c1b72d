/*
 * Enables the empty-cart button only when the emitted count is above zero, and ignores values once
 * the fragment is detached.
 */
package com.fenmebex.ui.cart

import kotlinx.coroutines.flow.FlowCollector
import app.support.isAttached

class EmptyCartCollector(
  private val fragment: CartFragment,
) : FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    if (fragment.isAttached) {
      fragment.fragmentCartBinding.cartEmptyButton.isEnabled = value > 0
    }
  }
}
