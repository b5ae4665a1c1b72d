/*
 * Delegated property that creates a navigation callback for a fragment, forwarding each dispatched
 * Runnable to onNavigate. Its dispatcher is the one offered by the host activity when that
 * activity is a DispatcherOwner.
 */
package com.fenmebex.helpers.lifecycle

import androidx.fragment.app.Fragment
import com.fenmebex.ui.main.navigation.DispatcherOwner
import com.fenmebex.ui.main.navigation.OnNavigateCallback
import com.fenmebex.ui.main.navigation.OnNavigateDispatcher
import kotlin.reflect.KProperty

internal class OnNavigateBottomCallbackProperty(
    private val onNavigate: (Runnable) -> Unit
) : OnNavigateCallbackProperty() {

    /**
     * Returns null when the fragment is unset, detached or hosted by an activity that is not a
     * DispatcherOwner, so onCreate then registers nothing.
     */
    override fun getDispatcher(): OnNavigateDispatcher? =
            (fragment
                    ?.activity as? DispatcherOwner)
                    ?.dispatcher

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): OnNavigateCallback =
            callback ?: run {
                fragment = thisRef
                // The callback is created with false, and each dispatch hands the Runnable to
                // onNavigate.
                callback = object : OnNavigateCallback(false) {
                    override fun onDispatch(runnable: Runnable) {
                        onNavigate(runnable)
                    }
                }
                thisRef.lifecycle
                        .also { it.addObserver(this) }
                        .also { lifecycle = it }
                // The observer is added only after fragment and callback are set, so a replayed
                // onCreate sees both.
                callback!!
            }
}
