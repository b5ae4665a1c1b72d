package com.fenmebex.ui.main.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.ArrayDeque

open class OnNavigateDispatcher {
    /**
     * New callbacks go to the tail, and dispatch walks from the tail, so the latest registration
     * wins.
     */
    val callbacks: ArrayDeque<OnNavigateCallback> = ArrayDeque()

    fun addCallback(
        owner: LifecycleOwner,
        onNavigateCallback: OnNavigateCallback
    ) {
        val lifecycle = owner.lifecycle

        // Check if the owner is currently destroyed, if it is don't add the callback
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // Constructing this registers the lifecycle observer. An owner that is already started
        // replays ON_START, so the callback is added at once.
        val cancellable = LifecycleOnNavigateCancellable(lifecycle, onNavigateCallback)
        onNavigateCallback.cancellables.add(cancellable)
    }

    // This nested class creates the link between a cancellable and the lifecycle observer
    // that is added to the lifecycle of the owner
    inner class LifecycleOnNavigateCancellable(
        private val lifecycle: Lifecycle,
        private val onNavigateCallback: OnNavigateCallback
    ) : LifecycleEventObserver, Cancellable {

        private var callbackCancellable: CallbackCancellable? = null

        init {
            lifecycle.addObserver(this)
        }

        override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            when (event) {
                // Each ON_START adds the callback again with a new token. The previous token was
                // cancelled on ON_STOP.
                Lifecycle.Event.ON_START -> {
                    callbackCancellable = CallbackCancellable(onNavigateCallback).also {
                        callbacks.add(onNavigateCallback)
                        onNavigateCallback.cancellables.add(it)
                    }
                }
                // ON_STOP only removes the callback from dispatch. The observer stays, so the next
                // ON_START re-adds it.
                Lifecycle.Event.ON_STOP -> callbackCancellable?.cancel()
                Lifecycle.Event.ON_DESTROY -> cancel()
                else -> { }
            }
        }

        override fun cancel() {
            // The observer is removed first, so no later event can re-add the callback.
            lifecycle.removeObserver(this)
            onNavigateCallback.cancellables.remove(this)
            callbackCancellable?.cancel()
            callbackCancellable = null
        }
    }

    // This nested class is a token that can be used to cancel an onNavigateCallback.
    inner class CallbackCancellable(val onNavigateCallback: OnNavigateCallback) : Cancellable {
        override fun cancel() {
            // ArrayDeque.remove drops only the first matching entry.
            callbacks.remove(onNavigateCallback)
            onNavigateCallback.cancellables.remove(this)
        }
    }
}
