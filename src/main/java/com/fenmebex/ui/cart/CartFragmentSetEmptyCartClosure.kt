/*
 * Suspending block that collects the cart count for one date into an EmptyCartCollector for the
 * fragment.
 */
package com.fenmebex.ui.cart

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

internal class CartFragmentSetEmptyCartClosure(
  private val fragment: CartFragment,
  private val date: LocalDate,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val viewModel = fragment.viewModel
    // Repeated equal counts are dropped, so the collector only sees changes.
    viewModel.repositoryDependencies.cartRepository.getCartCount(date).distinctUntilChanged()
      .collect(EmptyCartCollector(fragment))
  }
}
