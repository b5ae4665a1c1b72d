package com.fenmebex.ui.cart.portion

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.a0_2
import androidx.navigation.a_2
import com.fenmebex.domain.UnitSystem
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

internal class CartPortionFragmentInitCartPortionsClosure1x1(
    private val fragment: CartPortionFragment,
    private val date: LocalDate
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        a0_2.a(fragment, Lifecycle.State.RESUMED) {
            val viewModel = fragment.viewModel
            // Daily cart portion items of the date for each emitted unit system
            val items = a_2.f(viewModel.useCases.unitSystem.observe()) { unit: UnitSystem ->
                viewModel.useCases.dailyCartPortionItems.load(date, unit)
            }
            items.collect(PortionFlowCollector(fragment))
        }
    }
}
