package com.fenmebex.ui.main.navigation

import androidx.fragment.app.t0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.l_2
import androidx.lifecycle.n_2
import java.util.ArrayDeque

open class OnNavigateDispatcher {
    val callbacks: ArrayDeque<OnNavigateCallback> = ArrayDeque()

    fun addCallback(
        owner: t0_2,
        onNavigateCallback: OnNavigateCallback
    ) {
        owner.c()
        val lifecycle = owner.f

        // Check if the owner is currently destroyed, if it is don't add the callback
        if (lifecycle.d == Lifecycle.State.DESTROYED) {
            return
        }
        val cancellable = LifecycleOnNavigateCancellable(lifecycle, onNavigateCallback)
        onNavigateCallback.cancellables.add(cancellable)
    }

    // This nested class creates the link between a cancellable and the lifecycle observer
    // that is added to the lifecycle of the owner
    inner class LifecycleOnNavigateCancellable(
        private val lifecycle: Lifecycle,
        private val onNavigateCallback: OnNavigateCallback
    ) : l_2, Cancellable {

        private var callbackCancellable: CallbackCancellable? = null

        init {
            lifecycle.a(this)
        }

        override fun c(
            source: n_2,
            event: Lifecycle.Event
        ) {
            when (event) {
                Lifecycle.Event.ON_START -> {
                    callbackCancellable = CallbackCancellable(onNavigateCallback).also {
                        callbacks.add(onNavigateCallback)
                        onNavigateCallback.cancellables.add(it)
                    }
                }
                Lifecycle.Event.ON_STOP -> callbackCancellable?.cancel()
                Lifecycle.Event.ON_DESTROY -> cancel()
                else -> { }
            }
        }

        override fun cancel() {
            lifecycle.c(this)
            onNavigateCallback.cancellables.remove(this)
            callbackCancellable?.cancel()
            callbackCancellable = null
        }
    }

    // This nested class is a token that can be used to cancel an onNavigateCallback.
    inner class CallbackCancellable(val onNavigateCallback: OnNavigateCallback) : Cancellable {
        override fun cancel() {
            callbacks.remove(onNavigateCallback)
            onNavigateCallback.cancellables.remove(this)
        }
    }
}
