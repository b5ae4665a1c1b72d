/*
 * Lifecycle observer that registers a saved state provider under a fixed key in the fragment's
 * registry on create and unregisters it on destroy.
 */
package com.fenmebex.helpers.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import logging.Logger
import androidx.savedstate.SavedStateRegistry

internal class SavedStateRegistryLifecycleObserver(
    private val fragment: Fragment,
    private val key: String,
    private val savedStateProvider: SavedStateRegistry.SavedStateProvider
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner) {
        try {
            // The registry throws IllegalArgumentException when the key already has a provider;
            // that case is logged instead of crashing.
            fragment.savedStateRegistry.registerSavedStateProvider(key, savedStateProvider)
        } catch (exception: IllegalArgumentException) {
            Logger.error(exception, "Error while restoring saved state")
        }
    }

    override fun onStop(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregistering on destroy frees the key, so a later onCreate can register again without
        // the exception.
        fragment.savedStateRegistry.unregisterSavedStateProvider(key)
    }

    override fun onPause(owner: LifecycleOwner) {}
}
