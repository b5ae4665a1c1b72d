/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException that names the fragment
 * when no arguments were set.
 */
package com.fenmebex.ui.save.food

import android.os.Bundle
import androidx.fragment.app.Fragment

class SaveCustomFoodFragmentOnViewCreatedInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
