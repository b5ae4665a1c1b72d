/*
 * Contract for undoing a registration, such as a navigation callback.
 */
package com.fenmebex.ui.main.navigation

interface Cancellable {

    fun cancel()
}
