/*
 * Lifecycle observer that detaches a ViewPager2's adapter when the observed owner is destroyed and
 * ignores other lifecycle events.
 */
package com.fenmebex.helpers.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

internal class ViewPager2LifecycleObserver(
    private val viewPager: ViewPager2
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        // A null adapter drops the pager's reference to the adapter when the owner is destroyed.
        viewPager.adapter = null
    }

    override fun onPause(owner: LifecycleOwner) {}
}
