/*
 * Collects the cart portion items for one date while the fragment is resumed, and queries them
 * again each time the unit system flow emits.
 */
package com.fenmebex.ui.cart.portion

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.flatMapLatest
import com.fenmebex.domain.UnitSystem
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

internal class CartPortionFragmentInitCartPortionsClosure1x1(
    private val fragment: CartPortionFragment,
    private val date: LocalDate
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts this block each time the fragment reaches RESUMED and cancels
        // it when the fragment drops below that state, so collection pauses off screen.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val viewModel = fragment.viewModel
            // Daily cart portion items of the date for each emitted unit system
            val items = viewModel.useCaseDependencies.getUnitSystemUseCase.getUnitSystem().flatMapLatest { unit: UnitSystem ->
                viewModel.useCaseDependencies.getDailyCartPortionItemsUseCase.dailyCartPortionItems(date, unit)
            }
            // Because of flatMapLatest, the query for an older unit system is cancelled when a
            // newer one arrives, so the collector only receives items for the latest unit.
            items.collect(PortionFlowCollector(fragment))
        }
    }
}
