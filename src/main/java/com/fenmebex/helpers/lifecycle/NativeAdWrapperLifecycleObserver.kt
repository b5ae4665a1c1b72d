/*
 * Lifecycle observer that disposes a native ad wrapper when the observed owner is destroyed and
 * does nothing for other lifecycle events.
 */
package com.fenmebex.helpers.lifecycle

import ads.NativeAdWrapper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import extensions.dispose

class NativeAdWrapperLifecycleObserver(
    private val nativeAdWrapper: NativeAdWrapper
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        // Runs the imported dispose extension on the wrapper held since construction.
        nativeAdWrapper.dispose()
    }

    override fun onPause(owner: LifecycleOwner) {}
}
