package com.fenmebex.ui.cart

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

internal class CartFragmentSetEmptyCartClosure(
  private val fragment: CartFragment,
  private val date: LocalDate,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val viewModel = fragment.viewModel
    androidx.navigation.a_2.a(viewModel.repository.dailyDao.getDaily(date))
      .collect(EmptyCartCollector(fragment))
  }
}
