package com.fenmebex.helpers.lifecycle

import android.app.Activity
import android.content.IntentFilter
import androidx.lifecycle.e_2
import androidx.lifecycle.n_2
import com.fenmebex.receiver.DayChangedReceiver

internal class BroadcastReceiverLifecycleObserver(
    private val activity: Activity,
    private val broadcastReceiver: DayChangedReceiver,
    private val intentFilter: IntentFilter
) : e_2 {

    override fun a(owner: n_2) {
        activity.registerReceiver(
                broadcastReceiver,
                intentFilter)
    }

    override fun b(owner: n_2) {}

    override fun d(owner: n_2) {
        activity.unregisterReceiver(broadcastReceiver)
    }

    override fun e(owner: n_2) {}

    override fun f(owner: n_2) {}

    override fun g(owner: n_2) {}
}
