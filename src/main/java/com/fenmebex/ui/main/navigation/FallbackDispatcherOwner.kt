/*
 * Exposes a FallbackDispatcher, with its stored Runnable, to callers.
 */
package com.fenmebex.ui.main.navigation

interface FallbackDispatcherOwner {
    val fallbackDispatcher: FallbackDispatcher
}
