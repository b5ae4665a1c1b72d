/*
 * Lifecycle observer that unregisters an activity result launcher when the observed owner is
 * destroyed and ignores every other lifecycle event.
 */
package com.fenmebex.helpers.lifecycle

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ActivityResultLauncherLifecycleObserver<I>(
    private val launcher: ActivityResultLauncher<I>
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregistering releases the launcher's callback from its registry; launching it after
        // this point is not expected to deliver a result.
        launcher.unregister()
    }

    override fun onPause(owner: LifecycleOwner) {}
}
