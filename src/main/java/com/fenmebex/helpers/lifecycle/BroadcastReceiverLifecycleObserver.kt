/*
 * Lifecycle observer that keeps a DayChangedReceiver registered on an activity only while the
 * observed owner is started, pairing registration in onStart with removal in onStop. The receiver
 * and filter are fixed at construction, so each start registers the same pair.
 */
package com.fenmebex.helpers.lifecycle

import android.app.Activity
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenmebex.receiver.DayChangedReceiver

internal class BroadcastReceiverLifecycleObserver(
    private val activity: Activity,
    private val broadcastReceiver: DayChangedReceiver,
    private val intentFilter: IntentFilter
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // RECEIVER_NOT_EXPORTED restricts delivery to broadcasts from within the app;
        // ContextCompat applies the flag where the platform supports it.
        ContextCompat.registerReceiver(
                activity,
                broadcastReceiver,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        // Unregistering in onStop balances the registration in onStart, so each start and stop
        // cycle adds and removes the receiver exactly once.
        activity.unregisterReceiver(broadcastReceiver)
    }

    override fun onResume(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}
}
