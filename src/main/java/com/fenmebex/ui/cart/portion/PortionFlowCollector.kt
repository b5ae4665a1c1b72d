package com.fenmebex.ui.cart.portion

import androidx.core.view.isVisible
import app.model.CartPortion
import extensions.isAttached
import kotlinx.coroutines.flow.FlowCollector

class PortionFlowCollector(
    private val fragment: CartPortionFragment
) : FlowCollector<List<CartPortion>> {

    override suspend fun emit(value: List<CartPortion>) {
        fragment.cartPortionAdapter.submitList(value)
        if (fragment.isAttached) {
            fragment.fragmentCartPortionBinding.cartPortionsRecyclerView.isVisible = value.isNotEmpty()
            fragment.fragmentCartPortionBinding.cartPortionEmptyPlaceholder.isVisible = value.isEmpty()
        }
    }
}
