/*
 * Supplies the fragment's arguments bundle, and throws IllegalStateException naming the fragment
 * when it has no arguments.
 */
package com.fenmebex.ui.save.recipe

import android.os.Bundle
import androidx.fragment.app.Fragment

class SaveCustomRecipeFragmentOnViewCreatedInlinedNavArgsClosure(
    val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        return checkNotNull(args) {
            "Fragment $fragment has null arguments"
        }
    }
}
