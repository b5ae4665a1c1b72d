/*
 * Asks the cart portion repository to delete the portions for its date, then tracks the emptied
 * cart only while the fragment still has a context.
 */
package com.fenmebex.ui.cart

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

class CartFragmentDeleteDailyCartPortionsClosure(
  private val fragment: CartFragment,
  private val date: LocalDate,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.viewModel.repositoryDependencies.cartPortionRepository.deleteDailyCartPortions(date)
    fragment.context?.let { fragment.trackingManager.trackEmptyCart(it) }
  }
}
