/*
 * Exposes an OnNavigateCallbackDispatcher so callers can route navigation through its callbacks.
 */
package com.fenmebex.ui.main.navigation

interface DispatcherOwner {
    val dispatcher: OnNavigateCallbackDispatcher
}
