/*
 * Deletes one cart portion by its id through the view model's use case. When the fragment still
 * has a context, it then records a removal event. It runs as a coroutine block.
 */
package com.fenmebex.ui.cart.portion

import app.model.CartPortion
import kotlinx.coroutines.CoroutineScope

internal class CartPortionFragmentDeleteCartPortionClosure(
    private val cartPortion: CartPortion,
    private val fragment: CartPortionFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.useCaseDependencies.deleteCartPortionUseCase.deleteCartPortion(cartPortion.id)
        // The event is tracked only after the delete returns without throwing.
        fragment.context?.let { fragment.trackingManager.trackFoodRemovedFromCart(it) }
    }
}
