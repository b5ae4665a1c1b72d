/*
 * Delegated property that builds an enabled back-press callback for a fragment on first read and
 * registers it with the activity's back dispatcher once the fragment lifecycle reports onCreate.
 * It stores the fragment, callback and lifecycle until destroy, then removes the callback and the
 * observer and clears all three fields.
 */
package com.fenmebex.helpers.lifecycle

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import kotlin.reflect.KProperty

internal class OnBackPressedCallbackProperty(
    private val onBackPressed: () -> Unit
) : DefaultLifecycleObserver {
    private var fragment: Fragment? = null
    private var callback: OnBackPressedCallback? = null
    private var lifecycle: Lifecycle? = null

    /**
     * The first read stores the fragment and callback before adding the observer; later reads
     * return the cached callback.
     */
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): OnBackPressedCallback =
            callback ?: run {
                fragment = thisRef
                callback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBackPressed()
                    }
                }
                // A newly added observer is brought up to the lifecycle's current state, so
                // onCreate runs here right away if the fragment is already created; it never runs
                // onCreate for a lifecycle still below CREATED.
                thisRef.lifecycle
                        .also { it.addObserver(this) }
                        .also { lifecycle = it }
                callback!!
            }

    override fun onStart(owner: LifecycleOwner) {}

    /**
     * Reading both fields into locals lets the null check smart-cast them.
     */
    override fun onCreate(owner: LifecycleOwner) {
        val fragment = fragment
        val callback = callback
        if (fragment != null && callback != null) {
            // Passing the fragment as owner ties the callback to the fragment's lifecycle in the
            // dispatcher as well.
            fragment.requireActivity().onBackPressedDispatcher
                    .addCallback(fragment, callback)
        }
    }

    override fun onStop(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle?.removeObserver(this)
        lifecycle = null
        // callback.remove detaches it from the dispatcher before the reference is dropped.
        callback?.remove()
        callback = null
        fragment = null
    }

    override fun onPause(owner: LifecycleOwner) {}
}
