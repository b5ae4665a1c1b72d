/*
 * Returns the fragment's arguments bundle and throws IllegalStateException when it is null, so
 * callers never receive a null bundle.
 */
package com.fenmebex.ui.cart.portion

import android.os.Bundle
import androidx.fragment.app.Fragment

class CartPortionFragmentOnViewCreatedInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
