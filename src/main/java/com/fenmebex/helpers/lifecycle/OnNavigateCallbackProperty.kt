package com.fenmebex.helpers.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.e_2
import androidx.lifecycle.n_2
import com.fenmebex.ui.main.navigation.OnNavigateCallback
import com.fenmebex.ui.main.navigation.OnNavigateDispatcher

internal abstract class OnNavigateCallbackProperty : e_2 {
    protected var fragment: Fragment? = null
    protected var callback: OnNavigateCallback? = null
    protected var lifecycle: Lifecycle? = null

    protected abstract fun getDispatcher(): OnNavigateDispatcher?

    final override fun a(owner: n_2) {}

    final override fun b(owner: n_2) {
        val fragment = fragment
        val callback = callback
        if (fragment != null && callback != null) {
            getDispatcher()?.addCallback(fragment.B(), callback)
        }
    }

    final override fun d(owner: n_2) {}

    final override fun e(owner: n_2) {}

    final override fun f(owner: n_2) {
        lifecycle?.c(this)
        lifecycle = null
        callback?.let {
            for (cancellable in it.cancellables) {
                cancellable.cancel()
            }
        }
        callback = null
        fragment = null
    }

    final override fun g(owner: n_2) {}
}
