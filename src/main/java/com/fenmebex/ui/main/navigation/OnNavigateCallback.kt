/*
 * Base navigation callback: subclasses implement onDispatch, enabled decides whether a dispatcher
 * picks it, and cancellables holds the tokens that undo its registrations.
 */
package com.fenmebex.ui.main.navigation

import androidx.annotation.MainThread
import java.util.concurrent.CopyOnWriteArrayList

abstract class OnNavigateCallback(@Suppress("UNUSED_PARAMETER") flags: Int) {

    @get:MainThread
    var enabled: Boolean = false

    val cancellables = CopyOnWriteArrayList<Cancellable>()

    constructor() : this(0)

    constructor(enabled: Boolean) : this(0) {
        this.enabled = enabled
    }

    abstract fun onDispatch(runnable: Runnable)
}
