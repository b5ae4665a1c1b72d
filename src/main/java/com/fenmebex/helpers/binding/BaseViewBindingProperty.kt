/*
 * Shared state and teardown for the binding delegates: subclasses cache a binding and the
 * lifecycle they registered on. The first read registers the delegate, and destroy unregisters it
 * and clears both fields, so a later read inflates a new binding.
 */
package com.fenmebex.helpers.binding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

internal open class BaseViewBindingProperty<out T : ViewBinding> : DefaultLifecycleObserver {
    protected var binding: (@UnsafeVariance T)? = null
    protected var lifecycle: Lifecycle? = null

    final override fun onStart(owner: LifecycleOwner) {}

    final override fun onCreate(owner: LifecycleOwner) {}

    final override fun onStop(owner: LifecycleOwner) {}

    final override fun onResume(owner: LifecycleOwner) {}

    final override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the lifecycle and binding here means the next getValue sees null and registers
        // again on whatever lifecycle is current then.
        lifecycle?.removeObserver(this)
        lifecycle = null
        binding = null
    }

    final override fun onPause(owner: LifecycleOwner) {}
}
