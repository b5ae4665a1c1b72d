package com.fenmebex.helpers.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.e_2
import androidx.lifecycle.n_2
import logging.Logger
import savedstate.SavedStateRegistry

internal class SavedStateRegistryLifecycleObserver(
    private val fragment: Fragment,
    private val key: String,
    private val savedStateProvider: SavedStateRegistry.SavedStateProvider
) : e_2 {

    override fun a(owner: n_2) {}

    override fun b(owner: n_2) {
        try {
            fragment.W.b.registerSavedStateProvider(key, savedStateProvider)
        } catch (exception: IllegalArgumentException) {
            Logger.error(exception, "Error while restoring saved state")
        }
    }

    override fun d(owner: n_2) {}

    override fun e(owner: n_2) {}

    override fun f(owner: n_2) {
        fragment.W.b.a.d(key)
    }

    override fun g(owner: n_2) {}
}
