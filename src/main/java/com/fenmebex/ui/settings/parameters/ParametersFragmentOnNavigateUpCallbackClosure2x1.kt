/*
 * Calls the fragment's navigateUpSafely each time it is invoked, holding only the fragment.
 */
package com.fenmebex.ui.settings.parameters

import app.support.navigateUpSafely

internal class ParametersFragmentOnNavigateUpCallbackClosure2x1(private val fragment: ParametersFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateUpSafely()
    }
}
