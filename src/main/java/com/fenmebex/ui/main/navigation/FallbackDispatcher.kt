/*
 * Dispatcher subclass that also keeps the Runnable given at construction.
 */
package com.fenmebex.ui.main.navigation


class FallbackDispatcher(runnable: Runnable) : OnNavigateDispatcher() {
    val runnable: Runnable = runnable
}
