package com.fenmebex.helpers.binding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.e_2
import androidx.lifecycle.n_2
import viewbinding.ViewBinding

internal open class BaseViewBindingProperty<out T : ViewBinding> : e_2 {
    protected var binding: (@UnsafeVariance T)? = null
    protected var lifecycle: Lifecycle? = null

    final override fun a(owner: n_2) {}

    final override fun b(owner: n_2) {}

    final override fun d(owner: n_2) {}

    final override fun e(owner: n_2) {}

    final override fun f(owner: n_2) {
        lifecycle?.c(this)
        lifecycle = null
        binding = null
    }

    final override fun g(owner: n_2) {}
}
