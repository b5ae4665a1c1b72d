/*
 * Base for navigation callback delegates: subclasses create the callback on first read and pick
 * the dispatcher, while this class registers the callback on the fragment's onCreate and tears
 * everything down on destroy. The fragment, callback and lifecycle fields stay set from first read
 * until onDestroy clears them.
 */
package com.fenmebex.helpers.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenmebex.ui.main.navigation.OnNavigateCallback
import com.fenmebex.ui.main.navigation.OnNavigateDispatcher

internal abstract class OnNavigateCallbackProperty : DefaultLifecycleObserver {
    protected var fragment: Fragment? = null
    protected var callback: OnNavigateCallback? = null
    protected var lifecycle: Lifecycle? = null

    /**
     * Looked up only during onCreate, after the fragment field is set.
     */
    protected abstract fun getDispatcher(): OnNavigateDispatcher?

    final override fun onStart(owner: LifecycleOwner) {}

    /**
     * Registers the callback with the subclass's dispatcher, using the fragment as owner; a null
     * dispatcher skips registration.
     */
    final override fun onCreate(owner: LifecycleOwner) {
        val fragment = fragment
        val callback = callback
        if (fragment != null && callback != null) {
            getDispatcher()?.addCallback(fragment, callback)
        }
    }

    final override fun onStop(owner: LifecycleOwner) {}

    final override fun onResume(owner: LifecycleOwner) {}

    final override fun onDestroy(owner: LifecycleOwner) {
        // Removing the observer and clearing the lifecycle lets a later first read register again.
        lifecycle?.removeObserver(this)
        lifecycle = null
        // Each cancellable held by the callback is cancelled before the reference is dropped.
        callback?.let {
            for (cancellable in it.cancellables) {
                cancellable.cancel()
            }
        }
        callback = null
        fragment = null
    }

    final override fun onPause(owner: LifecycleOwner) {}
}
