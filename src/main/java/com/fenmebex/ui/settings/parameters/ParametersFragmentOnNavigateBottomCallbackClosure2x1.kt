/*
 * Runs the wrapped Runnable when invoked, doing nothing if it is null.
 */
package com.fenmebex.ui.settings.parameters

internal class ParametersFragmentOnNavigateBottomCallbackClosure2x1(private val callback: Runnable?) : () -> Unit {
    override fun invoke() {
        callback?.run()
    }
}
