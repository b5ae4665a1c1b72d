/*
 * Receives each emitted list of cart portion items and submits it to the fragment's adapter. While
 * the fragment is attached, it shows either the list or the empty placeholder.
 */
package com.fenmebex.ui.cart.portion

import androidx.core.view.isVisible
import app.model.CartPortion
import app.support.isAttached
import kotlinx.coroutines.flow.FlowCollector
import cart.CartPortionItem

class PortionFlowCollector(
    private val fragment: CartPortionFragment
) : FlowCollector<List<CartPortionItem>> {

    override suspend fun emit(value: List<CartPortionItem>) {
        fragment.cartPortionAdapter.submitList(value)
        // The adapter always gets the list, but the views are touched only while attached.
        if (fragment.isAttached) {
            // Exactly one of the two views is visible. An empty list hides the RecyclerView and
            // shows the placeholder.
            fragment.fragmentCartPortionBinding.cartPortionsRecyclerView.isVisible = value.isNotEmpty()
            fragment.fragmentCartPortionBinding.cartPortionEmptyPlaceholder.isVisible = value.isEmpty()
        }
    }
}
