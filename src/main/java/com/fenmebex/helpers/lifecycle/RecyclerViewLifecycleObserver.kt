/*
 * Lifecycle observer that detaches a RecyclerView's adapter when the observed owner is destroyed
 * and ignores the other lifecycle events.
 */
package com.fenmebex.helpers.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

internal class RecyclerViewLifecycleObserver(
    private val recyclerView: RecyclerView
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        // A null adapter drops the view's reference to the adapter when the owner is destroyed.
        recyclerView.adapter = null
    }

    override fun onPause(owner: LifecycleOwner) {}
}
