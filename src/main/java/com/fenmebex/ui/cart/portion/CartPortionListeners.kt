package com.fenmebex.ui.cart.portion

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.model.CartPortion
import app.support.createErrorHandler
import kotlinx.coroutines.launch

/** "See food": opens the food the cart portion was made from. */
class OpenCartPortionListener(
    private val fragment: CartPortionFragment,
    private val cartPortion: CartPortion,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.lifecycleScope.launch(
            createErrorHandler(fragment.requireContext(), "Error while opening cart portion food", null),
            block = CartPortionFragmentOnOpenFoodSelectedClosure(cartPortion, fragment),
        )
    }
}

/** Confirms the deletion of a cart portion. */
class DeleteCartPortionListener(
    private val fragment: CartPortionFragment,
    private val cartPortion: CartPortion,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.lifecycleScope.launch(
            createErrorHandler(fragment.requireContext(), "Error while deleting cart portion", null),
            block = CartPortionFragmentDeleteCartPortionClosure(cartPortion, fragment),
        )
    }
}
